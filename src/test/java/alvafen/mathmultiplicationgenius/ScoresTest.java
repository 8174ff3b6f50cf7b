/*
 * Checks the scores screen opened from the score image of a challenge: finished challenges appear
 * as rows in the order they were played, and with no scores.txt the list is empty.
 */
package alvafen.mathmultiplicationgenius;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Test;

public class ScoresTest extends AppTestBase {
    static ListView openScores(maincha m) throws Exception {
        tap(m._scoreimageview);
        return follow(m, scores.class)._listview1.getObject();
    }

    @Test
    public void listsEachFinishedChallengeInTheOrderPlayed() throws Exception {
        maincha m = challenge("Constant", "Easy", 1, 2, 10, false, 0);
        tap(m._nextbutton);
        choose(m, "" + product(m));
        tap(m._nextbutton);
        // A newline is appended to scores.txt between the two challenges, yet the list below must
        // still hold exactly two rows.
        Files.write(file("scores.txt").toPath(), "\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        tap(m._nextbutton);
        tap(m._nextbutton);

        ListView list = openScores(m);
        assertEquals(2, list.getCount());
        // The first run chose the product and scored 1 of 1 questions; the second got no choice
        // before its next taps, so it scores 0.
        assertEquals("Challenge Type: Constant-Easy | Total Time: 0 min : 0 sec | Questions: 1 | Total Questions 1",
                list.getItemAtPosition(0).toString());
        assertEquals("Challenge Type: Constant-Easy | Total Time: 0 min : 0 sec | Questions: 0 | Total Questions 1",
                list.getItemAtPosition(1).toString());
    }

    @Test
    public void noScoresFileGivesAnEmptyList() throws Exception {
        assertEquals(0, openScores(challenge("Constant", "Easy", 1, 2, 10, false, 0)).getCount());
    }
}
