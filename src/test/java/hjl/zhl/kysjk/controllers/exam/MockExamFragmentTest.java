/*
 * Runs the mock exam reached from a subject screen's second grid entry. The header row shows the
 * title, the countdown and a close control. The column it sits in holds the question text, the
 * options and, last, the next or hand-in button. Tests answer through MainActivityTest.choose,
 * move on with next and read the score dialog through result, and time passes only through the
 * looper's virtual clock.
 */
package hjl.zhl.kysjk.controllers.exam;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import hjl.zhl.kysjk.MainActivityTest;
import hjl.zhl.kysjk.Menu;
import hjl.zhl.kysjk.R;
import hjl.zhl.kysjk.helpers.QuestionBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MockExamFragmentTest {
    private AppCompatActivity activity;
    private ViewGroup header;
    private ViewGroup column;

    private void startExam(int button) throws Exception {
        activity = (AppCompatActivity) Menu.tap(button);
        MainActivityTest.tapEntry(activity, 1);
        // header's parent is the exam column: its child 1 is the question line and its last child
        // the button, so the helpers index it from both ends.
        header = activity.findViewById(R.id.header);
        column = (ViewGroup) header.getParent();
    }

    private String text(ViewGroup group, int index) {
        // A negative index counts from the end, so -1 is the last child.
        return ((TextView) group.getChildAt(index < 0 ? group.getChildCount() + index : index)).getText().toString();
    }

    private void next() {
        column.getChildAt(column.getChildCount() - 1).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String result() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null while no dialog has been shown.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aTimedExamScoresTheAnswersWhenHandedIn() throws Exception {
        startExam(R.id.btn_c1_1);
        List<QuestionBank.Question> questions = QuestionBank.load(activity, "c1", "1");
        assertEquals("C1 科目一", text(header, 0));
        // Subject 1 allows 45 minutes, and one minute of virtual time later the clock shows 44:00.
        assertEquals("45:00", text(header, 1));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("44:00", text(header, 1));

        for (int i = 0; i < questions.size(); i++) {
            QuestionBank.Question question = questions.get(i);
            assertEquals((i + 1) + "/" + questions.size() + " " + question.text, text(column, 1));
            assertEquals(i == questions.size() - 1 ? "交卷" : "下一题", text(column, -1));
            if (i < 2) {
                // The first right, the second wrong, the rest left unanswered.
                MainActivityTest.choose(column, i == 0 ? question.answer : (question.answer + 1) % question.options.size());
            }
            next();
        }
        // One right answer out of n scores 100 / n, truncated, which fails; with 10 questions, for
        // example, it would be 10.
        assertEquals("得分：" + 100 / questions.size() + "分\n不合格", result());
        // Confirming the score returns to the entry grid.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(MainActivityTest.shown(activity, R.id.subject1FragmentContainer) instanceof EntryFragment);
    }

    @Test
    public void allRightPassesAndSubject4RunsThirtyMinutesThenHandsInByItself() throws Exception {
        startExam(R.id.btn_c1_4);
        assertEquals("C1 科目四", text(header, 0));
        // Subject 4 allows 30 minutes instead of 45.
        assertEquals("30:00", text(header, 1));
        for (QuestionBank.Question question : QuestionBank.load(activity, "c1", "4")) {
            MainActivityTest.choose(column, question.answer);
            next();
        }
        assertEquals("得分：100分\n合格", result());

        // A second run: left alone for 30 minutes, the exam hands itself in with nothing answered
        // and scores 0.
        startExam(R.id.btn_c1_4);
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals("00:00", text(header, 1));
        assertEquals("得分：0分\n不合格", result());
    }

    @Test
    public void closeLeavesTheExamAndStopsTheTimer() throws Exception {
        startExam(R.id.btn_c1_1);
        // The header's third child closes the exam; 46 minutes later, past the 45-minute limit, no
        // score dialog may appear, so the timer must have been stopped.
        header.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(MainActivityTest.shown(activity, R.id.subject1FragmentContainer) instanceof EntryFragment);
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(46));
        assertNull(result());
    }

    @Test
    public void scoreIsOutOfAHundredAndTheTimeShowsWholeSecondsLeft() {
        // score truncates, so 2 of 3 gives 66, not 67. timeText rounds the remaining milliseconds
        // up to whole seconds: 2,699,001 ms still shows 45:00, while 2,699,000 shows 44:59.
        assertEquals(90, MockExamFragment.score(9, 10));
        assertEquals(66, MockExamFragment.score(2, 3));
        assertEquals("45:00", MockExamFragment.timeText(45 * 60 * 1000));
        assertEquals("45:00", MockExamFragment.timeText(45 * 60 * 1000 - 999));
        assertEquals("44:59", MockExamFragment.timeText(45 * 60 * 1000 - 1000));
        assertEquals("00:00", MockExamFragment.timeText(0));
    }
}
