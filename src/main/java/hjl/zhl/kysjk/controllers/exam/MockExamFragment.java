/*
 * Loads the questions, starts a countdown and shows one question at a time through
 * QuestionBank.Question.show, which reports choices back through onCheckedChanged. The four
 * ObservableFields feed the binding's texts, while index, chosen and correct track progress.
 * handIn stops the timer and shows the result dialog, whose OK button closes the screen. The timer
 * must be cancelled on every way out, so that onFinish cannot fire after the view is gone.
 */
package hjl.zhl.kysjk.controllers.exam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import hjl.zhl.kysjk.R;
import hjl.zhl.kysjk.databinding.FragmentMockExamBinding;
import hjl.zhl.kysjk.helpers.Constans;
import hjl.zhl.kysjk.helpers.QuestionBank;

import java.util.List;
import java.util.Locale;

/**
 * 模拟考试: a timed exam over the questions for Constans.model and Constans.subject, 45 minutes for
 * subject 1 and 30 for subject 4. Handing in, or the time running out, shows the score out of 100
 * and whether it passes. Its texts and click handlers reach the screen through
 * FragmentMockExamBindingImpl.
 */
public class MockExamFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    static final int PASS_SCORE = 90;

    private final ObservableField<String> pageTitle = new ObservableField<String>();
    private final ObservableField<String> questionTitle = new ObservableField<String>();
    private final ObservableField<String> nextBtnLabel = new ObservableField<String>();
    private final ObservableField<String> humanReadableTimeRemaining = new ObservableField<String>();

    private FragmentMockExamBinding binding;
    private List<QuestionBank.Question> questions;
    private int index;
    private int correct;
    /**
     * Holds the index of the picked option, or -1 when none is picked; option ids equal their
     * index because show gives button i the id i.
     */
    private int chosen;
    private CountDownTimer timer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMockExamBinding.inflate(inflater, container, false);
        // At least one question is needed, because showQuestion reads index 0 straight away.
        questions = QuestionBank.load(inflater.getContext(), Constans.model, Constans.subject);
        boolean subject4 = "4".equals(Constans.subject);
        pageTitle.set(Constans.model.toUpperCase(Locale.ROOT) + " " + getString(subject4 ? R.string.subject_4 : R.string.subject_1));
        // Subject 4 gives 30 * 60 * 1000 = 1,800,000 ms and subject 1 gives 2,700,000 ms; anything
        // other than "4" counts as subject 1.
        long millis = (subject4 ? 30 : 45) * 60 * 1000L;
        humanReadableTimeRemaining.set(timeText(millis));
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                humanReadableTimeRemaining.set(timeText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                humanReadableTimeRemaining.set(timeText(0));
                handIn();
            }
        }.start();
        // The first question's texts are set before setController and executePendingBindings, so
        // the first bind already shows them.
        showQuestion();
        binding.setController(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so that onFinish cannot call handIn once the view is destroyed.
        timer.cancel();
    }

    public ObservableField<String> getPageTitle() {
        return pageTitle;
    }

    public ObservableField<String> getQuestionTitle() {
        return questionTitle;
    }

    public ObservableField<String> getNextBtnLabel() {
        return nextBtnLabel;
    }

    public ObservableField<String> getHumanReadableTimeRemaining() {
        return humanReadableTimeRemaining;
    }

    private void showQuestion() {
        QuestionBank.Question question = questions.get(index);
        // Reset for each question, so a choice never carries over to the next one.
        chosen = -1;
        questionTitle.set(getString(R.string.question_title, index + 1, questions.size(), question.text));
        nextBtnLabel.set(getString(index == questions.size() - 1 ? R.string.hand_in : R.string.next_question));
        question.show(binding.imageView, binding.videoView, binding.answerContainer, this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        chosen = checkedId;
    }

    /**
     * Keeps the chosen option (none chosen counts as wrong) and moves on; after the last question
     * it hands in.
     */
    public void btnNextClickedHandler(View view) {
        // -1 never matches a valid option index, so a skipped question counts as wrong.
        if (chosen == questions.get(index).answer) {
            correct++;
        }
        index++;
        if (index < questions.size()) {
            showQuestion();
        } else {
            handIn();
        }
    }

    public void btnCloseClickedHandler(View view) {
        timer.cancel();
        binding.videoView.stopPlayback();
        getParentFragmentManager().popBackStack();
    }

    private void handIn() {
        timer.cancel();
        // Questions still unanswered when time runs out count as wrong, because the score divides
        // by all questions.
        int score = score(correct, questions.size());
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.exam_result, score,
                        getString(score >= PASS_SCORE ? R.string.exam_pass : R.string.exam_fail)))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog cannot be cancelled, so OK is the only way out, and it closes
                        // the exam the same way the close button does.
                        btnCloseClickedHandler(null);
                    }
                })
                .show();
    }

    static int score(int correct, int asked) {
        // Integer division truncates: 27 of 30 gives 2700 / 30 = 90, a pass, while 26 of 30 gives
        // 86. asked must be above 0.
        return correct * 100 / asked;
    }

    /**
     * mm:ss, rounded up to the whole second, so the full time shows until a second has passed.
     */
    static String timeText(long millis) {
        // For example, 1,001 ms rounds up to 2 s and shows 00:02, 2,700,000 ms shows 45:00, and 0
        // shows 00:00.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
