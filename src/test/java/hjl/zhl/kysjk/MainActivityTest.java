/*
 * Drives the subject screen that a menu button opens, under Robolectric, and checks the question
 * bank behind it. Each test starts from Menu.tap and finds the fragment shown in the subject's
 * container. It then works the entry grid or the answer options, idling the main looper after
 * every interaction so that fragment transactions and click handlers have run before anything is
 * asserted. The helpers shown, tapEntry and choose are public because MockExamFragmentTest reuses
 * them on the exam screen.
 */
package hjl.zhl.kysjk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import hjl.zhl.kysjk.controllers.exam.EntryFragment;
import hjl.zhl.kysjk.controllers.exam.MockExamFragment;
import hjl.zhl.kysjk.controllers.exam.TrainingFragment;
import hjl.zhl.kysjk.helpers.QuestionBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns whichever fragment currently occupies the container, or null if none has been added
     * there.
     */
    public static Fragment shown(AppCompatActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Clicks the grid cell at position, passing the position as both position and id; getChildAt
     * only finds cells already laid out, so position must be a visible cell. Idling runs the
     * fragment change the click triggers.
     */
    public static void tapEntry(AppCompatActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.listView);
        grid.performItemClick(grid.getChildAt(position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    public static void choose(View fragmentView, int option) {
        // Assumes answerContainer's first child is the group holding one clickable view per
        // option, in option order; option is a zero-based index into it.
        ViewGroup options = (ViewGroup) ((ViewGroup) fragmentView.findViewById(R.id.answerContainer)).getChildAt(0);
        options.getChildAt(option).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void eachSubjectGetsItsOwnScreenWithTheEntryGrid() throws Exception {
        AppCompatActivity subject1 = (AppCompatActivity) Menu.tap(R.id.btn_c1_1);
        assertTrue(shown(subject1, R.id.subject1FragmentContainer) instanceof EntryFragment);
        AppCompatActivity subject4 = (AppCompatActivity) Menu.tap(R.id.btn_b2_4);
        assertTrue(shown(subject4, R.id.subject4FragmentContainer) instanceof EntryFragment);
    }

    @Test
    public void theGridOpensPracticeOrMockExamAndBackReturns() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) Menu.tap(R.id.btn_c1_1);
        GridView grid = activity.findViewById(R.id.listView);
        // Entry 0 is sequential practice and entry 1 the mock exam; tapEntry callers rely on this
        // order.
        assertEquals("顺序练习", grid.getAdapter().getItem(0));
        assertEquals("模拟考试", grid.getAdapter().getItem(1));

        tapEntry(activity, 0);
        assertTrue(shown(activity, R.id.subject1FragmentContainer) instanceof TrainingFragment);
        // Back must return to the entry grid; idling lets the change finish before the check.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity, R.id.subject1FragmentContainer) instanceof EntryFragment);

        tapEntry(activity, 1);
        assertTrue(shown(activity, R.id.subject1FragmentContainer) instanceof MockExamFragment);
    }

    @Test
    public void practiceTellsRightOrWrongAndEndsAfterTheLastQuestion() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) Menu.tap(R.id.btn_b2_4);
        tapEntry(activity, 0);
        // The same bank the fragment reads, loaded for class b2 and subject 4, gives the expected
        // order, texts and answers.
        List<QuestionBank.Question> questions = QuestionBank.load(activity, "b2", "4");
        View view = shown(activity, R.id.subject4FragmentContainer).getView();
        TextView description = view.findViewById(R.id.tvDescription);
        for (int i = 0; i < questions.size(); i++) {
            QuestionBank.Question question = questions.get(i);
            assertEquals(question.text, description.getText().toString());
            ImageView image = view.findViewById(R.id.imageView);
            // An image must show, with a drawable loaded, exactly when the question has one; the
            // video view follows the same rule.
            assertEquals(question.image != null, image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
            assertEquals(question.video != null, view.findViewById(R.id.videoView).getVisibility() == View.VISIBLE);
            ViewGroup options = (ViewGroup) ((ViewGroup) view.findViewById(R.id.answerContainer)).getChildAt(0);
            // question.answer is the zero-based index of the right option, so that option's button
            // must carry the text of rightAnswer().
            assertEquals(question.rightAnswer(), ((RadioButton) options.getChildAt(question.answer)).getText().toString());

            // Even-indexed questions get the right option, odd ones the next option with
            // wrap-around: answer 3 of 4 options picks option 0.
            boolean right = i % 2 == 0;
            choose(view, right ? question.answer : (question.answer + 1) % question.options.size());
            String told = ShadowToast.getTextOfLatestToast().toString();
            assertTrue(told, told.startsWith(right ? "回答正确" : "回答错误，正确答案：" + question.rightAnswer()));
        }
        // For the last question the same latest toast must start with the verdict and end with the
        // end-of-practice notice, so both are shown in one toast; the screen then falls back to
        // the entry grid.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("已经是最后一题，练习结束"));
        assertTrue(shown(activity, R.id.subject4FragmentContainer) instanceof EntryFragment);
    }

    @Test
    public void theBankFiltersByClassAndSubject() {
        // Each load filters by class and subject: a small-car question appears under c1 but not
        // a1, a large-vehicle question the reverse, and a subject-4 question only under subject 4.
        List<String> c1 = texts(QuestionBank.load(RuntimeEnvironment.getApplication(), "c1", "1"));
        List<String> a1 = texts(QuestionBank.load(RuntimeEnvironment.getApplication(), "a1", "1"));
        List<String> a1Subject4 = texts(QuestionBank.load(RuntimeEnvironment.getApplication(), "a1", "4"));
        assertTrue(c1.contains("驾驶小型汽车在高速公路上行驶的最高车速不得超过每小时多少公里？"));
        assertFalse(a1.contains("驾驶小型汽车在高速公路上行驶的最高车速不得超过每小时多少公里？"));
        assertTrue(a1.contains("驾驶大型客车、重型货车连续驾驶4小时，应当停车休息不少于多少分钟？"));
        assertFalse(c1.contains("驾驶大型客车、重型货车连续驾驶4小时，应当停车休息不少于多少分钟？"));
        assertTrue(a1Subject4.contains("雾天行车时应当开启什么灯？"));
        assertFalse(a1.contains("雾天行车时应当开启什么灯？"));
    }

    /**
     * Reduces questions to their texts so contains() compares plain strings.
     */
    private static List<String> texts(List<QuestionBank.Question> questions) {
        List<String> result = new ArrayList<String>();
        for (QuestionBank.Question question : questions) {
            result.add(question.text);
        }
        return result;
    }
}
