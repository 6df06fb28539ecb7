/*
 * A Swing window that finds multiword anagrams. The constructor loads the word list through
 * JelbumSolver, exits with status 1 if that fails, and then builds the components. Pressing Solve
 * runs setUpAndSolve, which turns the characters field into letter tallies and parses the pattern
 * field into word lengths. It passes both to the solver, and the result lines or an error message
 * replace the read-only answer area. Each Clear button empties only its own field, and main
 * creates the window on the event dispatch thread.
 */
package us.garroria.jelbum;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;

public class Jelbum extends JFrame {
    /**
     * One solver per window; its word list is static, so readWords loads it once per process and
     * returns true on later calls.
     */
    JelbumSolver solver = new JelbumSolver();

    public Jelbum() {
        // readWords returns false only on an IOException while reading; the frame is then never
        // built.
        if (!solver.readWords()) {
            System.exit(1);
        }

        initComponents();
    }

    private void initComponents() {

        characterField = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        patternField = new JTextField();
        jScrollPane1 = new JScrollPane();
        answerText = new JTextArea();
        solveButton = new JButton();
        clearCharacters = new JButton();
        clearPattern = new JButton();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Jelbum");

        jLabel1.setText("Characters:");

        jLabel2.setText("Pattern:");

        answerText.setEditable(false);
        answerText.setColumns(20);
        answerText.setRows(5);
        jScrollPane1.setViewportView(answerText);

        solveButton.setText("Solve");
        solveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                solveButtonActionPerformed(evt);
            }
        });

        clearCharacters.setText("Clear");
        clearCharacters.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearCharactersActionPerformed(evt);
            }
        });

        clearPattern.setText("Clear");
        clearPattern.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearPatternActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE).addGap(14, 14, 14)).addGroup(layout.createSequentialGroup().addComponent(solveButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(jLabel1).addComponent(jLabel2)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(characterField).addComponent(patternField)).addPreferredGap(ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(clearCharacters).addComponent(clearPattern, Alignment.TRAILING)).addContainerGap()))));
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(characterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel1).addComponent(clearCharacters)).addPreferredGap(ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabel2).addComponent(patternField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(clearPattern, Alignment.TRAILING)).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 204, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(solveButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        pack();
    }

    private void solveButtonActionPerformed(ActionEvent evt) {
        setUpAndSolve();
    }

    private void clearCharactersActionPerformed(ActionEvent evt) {
        characterField.setText("");
    }

    private void clearPatternActionPerformed(ActionEvent evt) {
        patternField.setText("");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // This is set before any component exists, so every component created later takes the
            // platform look.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
        } // We'll just use the default if the system one doesn't work


        // Swing components are built and shown on the event dispatch thread, not on the main
        // thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Jelbum().setVisible(true);
            }
        });
    }

    private void setUpAndSolve() {
        String text = characterField.getText();
        String rawPattern = patternField.getText();
        boolean isLetter;
        int i,  count = 0,  sublength = 0;
        LinkedList<Integer> pattern = new LinkedList<Integer>();
        LinkedList<String> answers = new LinkedList<String>();
        AWord target;

        target = solver.makeAWord(text);
        // Old answers are cleared first, so every outcome below starts from an empty area.
        answerText.setText(null);
        // makeAWord returns null if any character, a space included, is not one of a to z.
        if (target == null) {
            answerText.setText("Characters must all be lowercase");
            return;
        }

        // Scans right to left, counting non-space characters and pushing each run to the front
        // when a space ends it, so runs end up in left-to-right order; any character other than a
        // space counts, digits included. For "ab cde" the loop pushes 3 at the space and leaves
        // count at 2, and the block below yields [2, 3] with sublength 5.
        for (i = rawPattern.length() - 1; i >= 0; i--) {
            isLetter = (rawPattern.charAt(i) != ' ');
            if (isLetter) {
                count++;
            } else if (count > 0) {
                pattern.addFirst(count);
                sublength += count;
                count = 0;
            }
        }

        // The leftmost run has no space before it to close it, so it is flushed here.
        if (count > 0) {
            pattern.addFirst(count);
            sublength += count;
        }

        // A blank or all-space pattern means one word using every character, so its length is the
        // whole text length.
        if (pattern.isEmpty()) {
            pattern.add(text.length());
            sublength += text.length();
        }

        // A pattern shorter than the characters is allowed: the solver then needs its last word
        // only to fit within the remaining letters, not to use them all, so "ab" against "listen"
        // lists two-letter words.
        if (sublength > text.length()) {
            answerText.setText("pattern too long");
            return;
        }

        // solve removes the first run from pattern and recurses on copies, adding one line per
        // match, each ending in a newline.
        solver.solve("", pattern, target, answers);
        if (answers.isEmpty()) {
            answerText.setText("No Solution Found");
        } else {
            // Each result carries its own trailing newline, so appending lists them one per line.
            for (String result : answers) {
                answerText.append(result);
            }
        }
    }

    /**
     * These are created and laid out in initComponents, which runs only after the word list has
     * loaded.
     */
    private JTextArea answerText;
    private JTextField characterField;
    private JButton clearCharacters;
    private JButton clearPattern;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JTextField patternField;
    private JButton solveButton;
}
