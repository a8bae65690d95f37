/*
 * Checks the picture list for class a1 and subject 4. Constans is set directly instead of through
 * a class button, and Menu.tap with the picture button opens the list, in which only the two
 * questions with pictures must appear.
 */
package hjl.zhl.kysjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import hjl.zhl.kysjk.helpers.Constans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class TuPianActivityTest {

    @Test
    public void listsEveryPictureQuestionWithItsPictureAndRightAnswer() throws Exception {
        Constans.model = "a1";
        Constans.subject = "4";
        Activity activity = Menu.tap(R.id.btn_tu);
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.listView)).getAdapter();
        String[] expected = {"如图所示，驾驶机动车遇到这种信号灯亮时应当怎样做？", "如图所示，蓝底圆形的交通标志属于哪一类？"};
        String[] answers = {"正确答案：A. 停车等待", "正确答案：C. 指示标志"};
        assertEquals(expected.length, adapter.getCount());
        for (int i = 0; i < expected.length; i++) {
            // Each row is built straight from the adapter with a throwaway parent, so no layout
            // pass is needed; the answer line joins the option letter and its text.
            View row = adapter.getView(i, null, new FrameLayout(activity));
            assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());
            assertEquals(answers[i], ((TextView) row.findViewById(R.id.tvAnswer)).getText().toString());
        }
    }
}
