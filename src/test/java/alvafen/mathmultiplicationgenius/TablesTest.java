/*
 * Checks that the tables screen, opened during a challenge on tables 3 to 4, lists rows 1 to 10
 * for each table, which gives 20 rows. It also checks that coming back leaves the challenge on its
 * first question with its total counter still moving.
 */
package alvafen.mathmultiplicationgenius;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;

public class TablesTest extends AppTestBase {
    @Test
    public void listsTheTablesBeingPractisedAndTheChallengeRunsOn() throws Exception {
        maincha m = challenge("Constant", "Hard", 5, 3, 4, false, 0);
        tap(m._nextbutton);
        idle(1000);
        tap(m._tablesimageview);
        ListView list = follow(m, tables.class)._listview1.getObject();
        assertEquals(20, list.getCount());
        assertEquals("3 x 1 = 3", list.getItemAtPosition(0).toString());
        assertEquals("3 x 10 = 30", list.getItemAtPosition(9).toString());
        assertEquals("4 x 1 = 4", list.getItemAtPosition(10).toString());
        assertEquals("4 x 10 = 40", list.getItemAtPosition(19).toString());

        comeBack(m);
        assertEquals("1 of 5", m._questionnolabel.getText());
        idle(1000);
        assertEquals(2, maincha._counter_tot);
    }
}
