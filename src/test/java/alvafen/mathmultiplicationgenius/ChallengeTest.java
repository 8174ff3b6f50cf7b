/*
 * Tests of the challenge screen. Each test opens maincha with chosen settings and checks what the
 * user sees after taps, typing and idle time. Easy questions offer four buttons, while Hard ones
 * take a typed answer that is checked on every text change, and mathcha._answer_q counts right
 * answers. Time moves forward by idling the main looper, which drives both the timer label and the
 * time-limit check. Finishing or resetting a challenge returns the screen to Start, and a finished
 * challenge also writes a line to scores.txt and shows a summary dialog.
 */
package alvafen.mathmultiplicationgenius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.LabelWrapper;

public class ChallengeTest extends AppTestBase {
    static int background(LabelWrapper label) {
        // Assumes the label's background is a plain ColorDrawable; any other background makes the
        // cast throw.
        return ((ColorDrawable) label.getObject().getBackground()).getColor();
    }

    static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Clicks one button of the most recent dialog, for example DialogInterface.BUTTON_NEGATIVE,
     * then idles so its handler can run.
     */
    static void answerDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(10);
    }

    @Test
    public void constantEasyOffersFourChoicesAndMarksTheAnswer() throws Exception {
        maincha m = challenge("Constant", "Easy", 3, 2, 10, false, 0);
        tap(m._nextbutton);
        int a = Integer.parseInt(m._alabel.getText()), b = Integer.parseInt(m._blabel.getText()), ab = a * b;
        assertTrue(a >= 2 && a <= 10 && b >= 2 && b <= 10);
        assertEquals("?", m._clabel.getText());
        assertEquals("1 of 3", m._questionnolabel.getText());
        HashSet<String> shown = new HashSet<>();
        for (Button c : choices(m))
            shown.add(c.getText().toString());
        // For a = 3 and b = 4, the buttons must hold 12, 13, 14 and 11, in any order.
        assertEquals(new HashSet<>(Arrays.asList("" + ab, "" + (ab + 1), "" + (ab + 2), "" + (ab - 1))), shown);
        choose(m, "" + ab);
        assertEquals(1, mathcha._answer_q);
        assertEquals(Color.BLUE, background(m._clabel));
        assertEquals("" + ab, m._clabel.getText());

        tap(m._nextbutton);
        int right = product(m);
        // right + 1 is always one of the four choices, so this is a wrong answer: the count stays
        // at 1 and the right product is shown in red.
        choose(m, "" + (right + 1));
        assertEquals(1, mathcha._answer_q);
        assertEquals(Color.RED, background(m._clabel));
        assertEquals("" + right, m._clabel.getText());
    }

    @Test
    public void questionsUseBothEndsOfTheTableRange() throws Exception {
        maincha m = challenge("Constant", "Hard", 12, 3, 4, false, 0);
        HashSet<String> operands = new HashSet<>();
        for (int q = 0; q < 12; q++) {
            tap(m._nextbutton);
            operands.add(m._alabel.getText());
            operands.add(m._blabel.getText());
        }
        // With 24 operands drawn from 3 and 4, a range that reaches both ends misses one of them
        // by chance about once in 8.4 million runs (2 x 0.5^24).
        assertEquals(new HashSet<>(Arrays.asList("3", "4")), operands);
    }

    @Test
    public void hardIsAnsweredByTypingAndIgnoresTextThatIsNoNumber() throws Exception {
        maincha m = challenge("Constant", "Hard", 3, 2, 10, false, 0);
        tap(m._nextbutton);
        for (Button c : choices(m))
            assertEquals(View.GONE, c.getVisibility());
        // Text changes are checked without tapping Next; "abc" is logged once as a
        // NumberFormatException.
        m._ansedittext.setText("abc");
        assertEquals(0, mathcha._answer_q);
        assertEquals(1, errorsLogged());
        // Empty text adds no log entry, so it is passed over before any parsing.
        m._ansedittext.setText("");
        assertEquals(1, errorsLogged());
        // A number that parses but is not the product, for example 24.7 when the product is 24, is
        // not counted.
        m._ansedittext.setText(product(m) + ".7");
        assertEquals(0, mathcha._answer_q);
        m._ansedittext.setText("" + product(m));
        assertEquals(1, mathcha._answer_q);
    }

    @Test
    public void variableHidesOneNumberAndCountsAQuotientAsTwoDecimals() throws Exception {
        maincha m = challenge("Variable", "Easy", 200, 3, 7, false, 0);
        // Two-decimal format with US symbols: 7/3 gives 2.33, and 2.5 stays 2.5 with no trailing
        // zero.
        DecimalFormat twoDecimals = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        boolean chosen = false, typed = false;
        for (int q = 0; q < 200 && !typed; q++) {
            tap(m._nextbutton);
            String a = m._alabel.getText(), b = m._blabel.getText(), c = m._clabel.getText();
            assertEquals(1, (a.equals("?") ? 1 : 0) + (b.equals("?") ? 1 : 0) + (c.equals("?") ? 1 : 0));
            // Questions with a hidden product are skipped, as are those whose quotient is below 1
            // or whole; only the rest are answered.
            if (c.equals("?"))
                continue;
            double quotient = Double.parseDouble(c) / Double.parseDouble(a.equals("?") ? b : a);
            if (quotient < 1 || quotient == Math.rint(quotient))
                continue;
            int before = mathcha._answer_q;
            if (!chosen)
                choose(m, twoDecimals.format(quotient));
            else
                m._ansedittext.setText(twoDecimals.format(quotient));
            assertEquals(before + 1, mathcha._answer_q);
            // The first usable question is answered by button and the second by typing. typed
            // becomes true only after both have been answered, and the loop then stops.
            typed = chosen;
            chosen = true;
        }
        assertTrue(typed);
    }

    @Test
    public void timerCountsSecondsAndCarriesTheMinute() throws Exception {
        maincha m = challenge("Constant", "Hard", 3, 2, 10, false, 0);
        tap(m._nextbutton);
        idle(1000);
        // Seconds carry into minutes at 60, so 60 s reads 1 min : 0 sec.
        assertEquals("0 min : 1 sec", m._timerlabel.getText());
        idle(59000);
        assertEquals("1 min : 0 sec", m._timerlabel.getText());
    }

    @Test
    public void lastQuestionSavesTheScoreAndShowsTheSummary() throws Exception {
        maincha m = challenge("Constant", "Hard", 1, 2, 10, false, 0);
        tap(m._nextbutton);
        // Two idle seconds before answering make both the score line and the summary show 0 min :
        // 2 sec.
        idle(2000);
        m._ansedittext.setText("" + product(m));
        // With a count of 1, Next after the first question ends the challenge.
        tap(m._nextbutton);
        assertEquals(Arrays.asList("Challenge Type: Constant-Hard | Total Time: 0 min : 2 sec | Questions: 1 | Total Questions 1"),
                lines("scores.txt"));
        assertEquals("Time taken (mins:secs): 0:2\nQuestions Answered: 1\nTotal Questions: 1", dialogMessage());
        assertEquals("Start", m._nextbutton.getText());
        assertEquals("", m._questionnolabel.getText());
        assertEquals(".", m._alabel.getText());
    }

    @Test
    public void timedChallengeEndsOnceTheTimeLimitHasPassed() throws Exception {
        maincha m = challenge("Constant", "Hard", 1, 2, 10, true, 1);
        tap(m._nextbutton);
        // In a timed challenge the question count does not end it: the second question shows as a
        // plain "2" with no total.
        tap(m._nextbutton);
        assertEquals("2", m._questionnolabel.getText());
        // After 60 s the elapsed time equals the 1-minute limit, so the next tap ends the
        // challenge with 0 answered.
        idle(60000);
        tap(m._nextbutton);
        assertEquals("Time taken (mins:secs): 1:0\nQuestions Answered: 0\nTime limit (mins): 1", dialogMessage());
        assertTrue(lines("scores.txt").get(0).endsWith("| Time Limit 1 Mins"));
        assertEquals("Start", m._nextbutton.getText());
    }

    @Test
    public void resetAsksFirstAndNoKeepsTheChallenge() throws Exception {
        maincha m = challenge("Constant", "Hard", 3, 2, 10, false, 0);
        tap(m._nextbutton);
        idle(1000);
        m._ansedittext.setText("1");
        tap(m._backbutton);
        assertEquals("Are you sure you want to reset this challenge?", dialogMessage());
        // No keeps the question and the running timer: 1 s before the dialog plus 1 s after it
        // reads 2 sec.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1 of 3", m._questionnolabel.getText());
        idle(1000);
        assertEquals("0 min : 2 sec", m._timerlabel.getText());

        tap(m._backbutton);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", m._questionnolabel.getText());
        assertEquals("", m._ansedittext.getText());
        assertEquals("0 min : 0 sec", m._timerlabel.getText());

        tap(m._nextbutton);
        idle(1000);
        // The stop-timer image asks the same question. After Yes, the timer still reads 0 a second
        // later, so it has been stopped, not just zeroed.
        tap(m._stoptimerimageview);
        assertEquals("Are you sure you want to reset this challenge?", dialogMessage());
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Start", m._nextbutton.getText());
        assertEquals(0, maincha._counter_tot);
        idle(1000);
        assertEquals("0 min : 0 sec", m._timerlabel.getText());
    }

    @Test
    public void imagesOpenTheOtherScreensAndExitCloses() throws Exception {
        maincha m = challenge("Constant", "Easy", 3, 2, 10, false, 0);
        tap(m._settingsimageview);
        // Each image starts its screen by class. Only the intent is checked; the new screen is
        // never built.
        assertEquals(settings.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        tap(m._tablesimageview);
        assertEquals(tables.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        tap(m._scoreimageview);
        assertEquals(scores.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        tap(m._privacypolicylabel);
        // The privacy label opens its page through an ACTION_VIEW intent.
        Intent policy = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://www.app-maker.example/privacy-policy/", policy.getDataString());
        tap(m._exitimageview);
        assertTrue(m.isFinishing());
    }

    @Test
    public void comingBackKeepsARunningChallengeAndResetsOneNotStarted() throws Exception {
        maincha m = challenge("Constant", "Hard", 3, 2, 10, false, 0);
        tap(m._nextbutton);
        // Coming back before a second has counted resets the screen to Start.
        comeBack(m);
        assertEquals(".", m._alabel.getText());
        assertEquals("Start", m._nextbutton.getText());

        tap(m._nextbutton);
        idle(1000);
        String a = m._alabel.getText();
        // Once a second has counted, coming back keeps the same question, its number and the
        // timer, which goes on to 2 sec.
        comeBack(m);
        assertEquals(a, m._alabel.getText());
        assertEquals("1 of 3", m._questionnolabel.getText());
        idle(1000);
        assertEquals("0 min : 2 sec", m._timerlabel.getText());
    }
}
