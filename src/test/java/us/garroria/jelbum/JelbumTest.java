/*
 * Exercises the real Jelbum window by reading its private Swing fields through reflection, typing
 * characters and patterns, clicking buttons and reading the answer area. JUnit builds a fresh test
 * instance, and so a fresh window, for each test, so text set in one test never carries into
 * another.
 */
package us.garroria.jelbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/** Drives the real Jelbum window: needs a display (xvfb-run -a). */
public class JelbumTest {

    private final Jelbum window = new Jelbum();

    /**
     * A renamed field makes getDeclaredField throw NoSuchFieldException, failing the test.
     */
    private Object part(String name) throws Exception {
        java.lang.reflect.Field field = Jelbum.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(window);
    }

    /**
     * doClick fires the button's listeners before returning, so the answer area is read after they
     * run.
     */
    private String solve(String characters, String pattern) throws Exception {
        ((JTextField) part("characterField")).setText(characters);
        ((JTextField) part("patternField")).setText(pattern);
        ((JButton) part("solveButton")).doClick();
        return ((JTextArea) part("answerText")).getText();
    }

    @Test
    public void solveWithoutPatternListsEveryOneWordAnagram() throws Exception {
        // Answers come one per line, each ending in a newline, here in alphabetical order.
        assertEquals("enlist\ninlets\nlisten\nsilent\ntinsel\n", solve("listen", ""));
    }

    @Test
    public void solveWithPatternListsRunsOfWordsOfThoseLengths() throws Exception {
        // The pattern asks for a five-letter word followed by a four-letter one.
        String answers = solve("dormitory", "dirty room");
        assertTrue(answers, Arrays.asList(answers.split("\n")).contains("dirty room"));
        // Runs of spaces, leading and trailing ones included, act as one break.
        assertEquals(answers, solve("dormitory", "  dirty   room "));

        // A pattern shorter than the characters: the word only has to fit within them.
        List<String> words = Arrays.asList(solve("listen", "abc").split("\n"));
        // 'abc' asks for three-letter words: 'see' needs two e's that listen lacks, and 'tent' is
        // too long.
        assertTrue(words.toString(), words.contains("ten") && words.contains("nil"));
        assertTrue(words.toString(), !words.contains("see") && !words.contains("tent"));
    }

    @Test
    public void eachClearEmptiesItsOwnField() throws Exception {
        JTextField characters = (JTextField) part("characterField");
        JTextField pattern = (JTextField) part("patternField");
        characters.setText("listen");
        pattern.setText("abc");
        ((JButton) part("clearCharacters")).doClick();
        assertEquals("", characters.getText());
        assertEquals("abc", pattern.getText());
        characters.setText("listen");
        ((JButton) part("clearPattern")).doClick();
        assertEquals("listen", characters.getText());
        assertEquals("", pattern.getText());
    }

    @Test
    public void badInputGetsItsMessage() throws Exception {
        // Each bad input replaces the whole answer text with one message and no trailing newline.
        assertEquals("Characters must all be lowercase", solve("café", ""));
        // The two words need seven letters, one more than listen has.
        assertEquals("pattern too long", solve("listen", "abcd efg"));
        assertEquals("No Solution Found", solve("qqq", ""));
    }
}
