/*
 * Checks that JelbumSolver.readWords succeeds and fills the static wordlist with over fifty
 * thousand words of one to ten lowercase letters.
 */
package us.garroria.jelbum;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JelbumSolverTest {

    @Test
    public void readWordsKeepsOnlyLowercaseWordsOfAtMostTenLetters() {
        assertTrue(new JelbumSolver().readWords());
        int count = 0;
        // The list is walked through next until null, so readWords must run before it.
        for (AWord word = JelbumSolver.wordlist; word != null; word = word.next) {
            assertTrue(word.text, word.text.matches("[a-z]{1,10}"));
            count++;
        }
        assertTrue("only " + count + " words", count > 50000);
    }
}
