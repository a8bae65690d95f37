/*
 * Lists the picture questions from QuestionBank.withPictures in a ListView. Each row is filled by
 * an ArrayAdapter whose getView sets the image, the question text and the right answer.
 */
package hjl.zhl.kysjk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import hjl.zhl.kysjk.helpers.QuestionBank;

/**
 * 图: every question of the bank that has a picture, with the picture, the question and its right
 * answer, whatever class and subject were chosen.
 */
public class TuPianActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu_pian);
        ListView listView = findViewById(R.id.listView);
        // The list is read and parsed from assets once, here, and the adapter only indexes it.
        listView.setAdapter(new ArrayAdapter<QuestionBank.Question>(this, R.layout.item_tu_pian,
                QuestionBank.withPictures(this)) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Recycled rows are reused, so every view in the row is set on each call to
                // overwrite the previous question's picture and texts.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_tu_pian, parent, false);
                QuestionBank.Question question = getItem(position);
                // The picture is decoded from assets again on every getView call.
                question.showPicture(row.findViewById(R.id.imageView));
                ((TextView) row.findViewById(R.id.tvDescription)).setText(question.text);
                ((TextView) row.findViewById(R.id.tvAnswer)).setText(getString(R.string.right_answer, question.rightAnswer()));
                return row;
            }
        });
    }
}
