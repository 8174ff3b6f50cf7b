/*
 * Robolectric smoke test: from a fresh process it launches main, taps Start and checks that the
 * challenge screen shows its title, its "." placeholders and a Start button.
 */
package alvafen.mathmultiplicationgenius;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Starts the app as Android does (mvn -B test -Dtest=AppHost) and opens the challenge screen. */
public class AppHost extends AppTestBase {
    @Test
    public void startOpensTheChallengeScreen() throws Exception {
        maincha m = challenge();
        assertEquals("Math Multiplication Genius", m.getTitle().toString());
        assertEquals(".", m._alabel.getText());
        assertEquals(".", m._clabel.getText());
        assertEquals("Start", m._nextbutton.getText());
        System.out.println("challenge screen: " + m.getTitle() + ", next button " + m._nextbutton.getText());
    }
}
