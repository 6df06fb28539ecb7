package us.garroria.jelbum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class JelbumSolver {

    /**
     * Head of a singly linked list of dictionary words in file order, shared by all solver
     * instances and loaded once.
     */
    static AWord wordlist;

    /** Uses the given string of characters to find multiword anagrams matching
     * eachword's lengths + spaces to match the provided pattern.
     * Solutions will be added to answerText. Must call readWords() first.
     *
     * @param leadingMatch - everything before the characters on this Solve call.
     * @param pattern - The remaining pattern to be matched.
     * @param target - The AWord representing the character set to perform
     * solutions on.
     * @param answerText - The return text to be added to when a solution matching
     * both the characters and the pattern (nothing outside the characters or
     * pattern) is found.
     */
    public void solve(String leadingMatch,
            LinkedList<Integer> pattern, AWord target, LinkedList<String> answerText) {
        AWord wlist;
        int size;

        // Takes this word's length off the caller's list; pattern must not be empty.
        size = pattern.removeFirst();

        if (pattern.isEmpty() && size == target.length) {
            for (wlist = wordlist; wlist != null; wlist = wlist.next) {
                // Checksum is a cheap filter before the full letter-count comparison.
                if (wlist.length == size && wlist.checksum == target.checksum &&
                        wlist.equalMap(target)) {
                    answerText.add(leadingMatch + wlist.text + "\n");
                }
            }
        } else if (pattern.isEmpty()) {
            for (wlist = wordlist; wlist != null; wlist = wlist.next) {
                if (wlist.length == size && wlist.fitMap(target)) {
                    answerText.add(leadingMatch + wlist.text + "\n");
                }
            }
        } else {
            for (wlist = wordlist; wlist != null; wlist = wlist.next) {
                if (wlist.length == size && wlist.fitMap(target)) {
                    AWord remainder = new AWord();
                    // fitMap guarantees every count stays zero or more. For target "aabc" and word
                    // "ab", the remainder is one a and one c, length 2, checksum 3 - 1 = 2.
                    remainder.length = target.length - size;
                    int i;

                    for (i = 0; i < 26; i++) {
                        remainder.map[i] = (byte) (target.map[i] - wlist.map[i]);
                    }

                    remainder.checksum = target.checksum - wlist.checksum;

                    // Pass a copy so later words tried at this level still see the same remaining
                    // lengths.
                    solve(leadingMatch + wlist.text + " ",
                            new LinkedList<Integer>(pattern), remainder, answerText);
                }
            }
        }
    }

    public AWord makeAWord(String word) {
        AWord aWord = new AWord();
        char ch;

        aWord.length = word.length();

        for (int i = 0; i < aWord.length; i++) {
            ch = word.charAt(i);
            if (ch < 'a' || ch > 'z') {
                return null;
            }

            // Checksum is the sum of letter offsets from 'a'; "cab" gives 2 + 0 + 1 = 3.
            aWord.checksum += ch - 'a';
            aWord.map[ch - 'a']++;
        }

        return aWord;
    }

    public boolean readWords() {
        if (wordlist != null) {
            return true;
        }

        String thisLine;
        AWord lastWord = null;

        BufferedReader myReader = new BufferedReader(new InputStreamReader(this.getClass().getResourceAsStream("/us/garroria/jelbum/wordlist.txt")));
        try {
            while ((thisLine = myReader.readLine()) != null) {
                // Blank lines, lines over 10 characters and lines with anything but lowercase
                // letters a to z are skipped.
                if (thisLine.length() < 1 || thisLine.length() > 10) {
                    continue;
                }

                AWord aWord = this.makeAWord(thisLine);
                if (aWord == null) {
                    continue;
                }

                aWord.text = thisLine;
                if (wordlist == null) {
                    wordlist = aWord;
                } else {
                    lastWord.next = aWord;
                }

                lastWord = aWord;
            }

            myReader.close();
        } catch (IOException e) {
            return false;
        }

        return true;
    }
}
