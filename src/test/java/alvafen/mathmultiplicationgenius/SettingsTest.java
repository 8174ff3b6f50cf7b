/*
 * Checks the settings screen against settings.txt, whose seven lines hold question count, time
 * limit, table from, table to, challenge type, difficulty and timed, in that order. Saving writes
 * those lines and closes the screen, and the next challenge uses them. A fresh launch reads them
 * into mathcha's static fields, and the settings screen then shows them. An empty question count
 * writes nothing, keeps the screen open and logs one error, while a file cut short keeps the lines
 * it has and leaves the rest at 0 or empty.
 */
package alvafen.mathmultiplicationgenius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;

import org.junit.Test;

public class SettingsTest extends AppTestBase {
    static settings openSettings(maincha m) throws Exception {
        tap(m._settingsimageview);
        return follow(m, settings.class);
    }

    @Test
    public void savedSettingsAreWrittenAndUsedByTheNextChallenge() throws Exception {
        maincha m = challenge("Constant", "Easy", 3, 2, 10, false, 0);
        settings s = openSettings(m);
        s._questioncountedittext.setText("5");
        s._timelimitedittext.setText("2");
        s._tablefromedittext.setText("3");
        s._tabletoedittext.setText("7");
        // Index 1 is Variable in the type spinner and Hard in the difficulty spinner, as the saved
        // lines asserted below show.
        s._challengetypespinner.getObject().setSelection(1);
        s._difficultyspinner.getObject().setSelection(1);
        s._timedcheckbox.setChecked(false);
        tap(s._savebutton);
        assertEquals(Arrays.asList("5", "2", "3", "7", "Variable", "Hard", "false"), lines("settings.txt"));
        assertTrue(s.isFinishing());

        comeBack(m);
        // The next challenge's first question shows the saved count, "1 of 5", not the 3 questions
        // this challenge was started with.
        tap(m._nextbutton);
        assertEquals("1 of 5", m._questionnolabel.getText());
        assertEquals(View.GONE, m._ansabutton.getObject().getVisibility());
    }

    @Test
    public void aFreshStartLoadsTheSavedSettings() throws Exception {
        write("settings.txt", "4\n2\n3\n6\nVariable\nHard\ntrue\n");
        main app = launch();
        assertEquals(4, mathcha._questioncount);
        assertEquals(2, mathcha._timelimit);
        assertEquals(3, mathcha._multitable_from);
        assertEquals(6, mathcha._multitable_to);
        assertEquals("Variable", mathcha._challengetype);
        assertEquals("Hard", mathcha._difficulty);
        assertTrue(mathcha._timed);

        tap(app._startbutton);
        settings s = openSettings(follow(app, maincha.class));
        assertEquals("4", s._questioncountedittext.getText());
        assertEquals("6", s._tabletoedittext.getText());
        assertEquals("Variable", s._challengetypespinner.getSelectedItem());
        assertEquals("Hard", s._difficultyspinner.getSelectedItem());
        assertTrue(s._timedcheckbox.getChecked());
    }

    @Test
    public void anEmptyQuestionCountSavesNothing() throws Exception {
        write("settings.txt", "4\n2\n3\n6\nVariable\nHard\ntrue\n");
        settings s = openSettings(challenge("Constant", "Easy", 3, 2, 10, false, 0));
        s._questioncountedittext.setText("");
        tap(s._savebutton);
        assertEquals(Arrays.asList("4", "2", "3", "6", "Variable", "Hard", "true"), lines("settings.txt"));
        assertFalse(s.isFinishing());
        assertEquals(1, errorsLogged());
    }

    @Test
    public void aCutShortSettingsFileKeepsTheLinesBeforeTheCut() throws Exception {
        write("settings.txt", "8\n3\n");
        launch();
        assertEquals(8, mathcha._questioncount);
        assertEquals(3, mathcha._timelimit);
        // With only two lines in the file, the question count of 8 and time limit of 3 still load,
        // while table from stays 0 and challenge type stays empty.
        assertEquals(0, mathcha._multitable_from);
        assertEquals("", mathcha._challengetype);
    }
}
