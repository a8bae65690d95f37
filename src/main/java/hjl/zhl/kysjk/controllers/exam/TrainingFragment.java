/*
 * Loads the same question list as the exam and shows each question through Question.show, which
 * calls onCheckedChanged on the first choice for a question. That handler toasts the verdict and
 * advances index. It then either shows the next question or stops the video and pops back to
 * EntryFragment.
 */
package hjl.zhl.kysjk.controllers.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import hjl.zhl.kysjk.R;
import hjl.zhl.kysjk.databinding.FragmentTrainingBinding;
import hjl.zhl.kysjk.helpers.Constans;
import hjl.zhl.kysjk.helpers.QuestionBank;

import java.util.List;

/**
 * 顺序练习: the questions for Constans.model and Constans.subject in order. A choice tells right or
 * wrong and moves on; after the last question the practice ends and the grid is back.
 */
public class TrainingFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    private FragmentTrainingBinding binding;
    private List<QuestionBank.Question> questions;
    private int index;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTrainingBinding.inflate(inflater, container, false);
        binding.setController(this);
        // At least one question is needed, because showQuestion reads index 0 at once.
        questions = QuestionBank.load(inflater.getContext(), Constans.model, Constans.subject);
        showQuestion();
        return binding.getRoot();
    }

    private void showQuestion() {
        QuestionBank.Question question = questions.get(index);
        binding.tvDescription.setText(question.text);
        question.show(binding.imageView, binding.videoView, binding.answerContainer, this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the chosen option's index, which Question.show set as the button id.
        QuestionBank.Question question = questions.get(index);
        String message = checkedId == question.answer
                ? getString(R.string.answer_right)
                : getString(R.string.answer_wrong, question.rightAnswer());
        // index moves before the check, so it equals questions.size() once the last question is
        // answered.
        index++;
        if (index < questions.size()) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            showQuestion();
        } else {
            // The last verdict is joined with the done text in a single long toast.
            Toast.makeText(getContext(), message + "\n" + getString(R.string.training_done), Toast.LENGTH_LONG).show();
            // Stops any playing video before the fragment leaves.
            binding.videoView.stopPlayback();
            getParentFragmentManager().popBackStack();
        }
    }
}
