/*
 * Parses the bank from assets on every load or withPictures call and filters it into a new list.
 * Question wraps one JSON entry and can draw itself. show fills an ImageView, a VideoView and a
 * fresh RadioGroup whose button ids are option indexes, and the fragments compare those ids with
 * answer.
 */
package hjl.zhl.kysjk.helpers;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.VideoView;

import hjl.zhl.kysjk.app.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The question bank, assets/questions.json: each question with its subject ("1" or "4"), the
 * licence classes it is for, its text, options, the index of the right option, and an optional
 * picture (a path in assets) or video (a name in res/raw).
 */
public class QuestionBank {

    private static final String FILE = "questions.json";

    public static class Question {
        public final String subject;
        public final List<String> models;
        public final String text;
        public final List<String> options;
        public final int answer;
        public final String image;
        public final String video;

        /**
         * subject, models, question, options and answer are required; a missing one makes its
         * getter throw JSONException, which readAll turns into IllegalStateException.
         */
        Question(JSONObject json) throws JSONException {
            subject = json.getString("subject");
            models = strings(json.getJSONArray("models"));
            text = json.getString("question");
            options = strings(json.getJSONArray("options"));
            answer = json.getInt("answer");
            // With a null fallback, absent keys stay null, and showPicture and show test for that
            // null.
            image = json.optString("image", null);
            video = json.optString("video", null);
        }

        public String rightAnswer() {
            // answer must be an index within options, otherwise get throws
            // IndexOutOfBoundsException.
            return options.get(answer);
        }

        /**
         * Shows the picture in imageView, or hides it when the question has none.
         */
        public void showPicture(ImageView imageView) {
            imageView.setVisibility(image == null ? View.GONE : View.VISIBLE);
            if (image == null) {
                imageView.setImageDrawable(null);
                return;
            }
            // try-with-resources closes the asset stream whether decoding succeeds or not.
            try (InputStream in = imageView.getContext().getAssets().open(image)) {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // A picture named in the bank but absent from assets ends in an exception, not a
                // hidden image.
                throw new IllegalStateException("missing picture " + image, e);
            }
        }

        /**
         * Shows the picture or the video (the other is hidden) and the options, one radio button
         * each in answerContainer. A choice reports the option's index to listener as its id.
         */
        public void show(ImageView imageView, VideoView videoView, ViewGroup answerContainer,
                         RadioGroup.OnCheckedChangeListener listener) {
            showPicture(imageView);
            // Stops the previous question's video first, even when this question has none.
            videoView.stopPlayback();
            videoView.setVisibility(video == null ? View.GONE : View.VISIBLE);
            if (video != null) {
                Context context = videoView.getContext();
                videoView.setVideoURI(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + video));
                videoView.start();
            }
            // A new group is built for each question, so no check from the last question survives
            // and the listener fires on the first pick.
            RadioGroup group = new RadioGroup(answerContainer.getContext());
            for (int i = 0; i < options.size(); i++) {
                RadioButton button = new RadioButton(group.getContext());
                // Ids 0 to n-1 make checkedId equal to the option index that is compared with
                // answer.
                button.setId(i);
                button.setText(options.get(i));
                group.addView(button);
            }
            // The listener is set while nothing is checked, so no call happens during setup.
            group.setOnCheckedChangeListener(listener);
            // The old group is dropped, so only the current question's options show.
            answerContainer.removeAllViews();
            answerContainer.addView(group);
        }
    }

    /**
     * The questions of subject that are meant for model, in the order of the file.
     */
    public static List<Question> load(Context context, String model, String subject) {
        List<Question> result = new ArrayList<Question>();
        for (Question question : readAll(context)) {
            // Both are exact, case-sensitive string matches: a model such as "a1" must equal one
            // entry of models.
            if (question.subject.equals(subject) && question.models.contains(model)) {
                result.add(question);
            }
        }
        return result;
    }

    /**
     * Every question that has a picture, whatever its class and subject.
     */
    public static List<Question> withPictures(Context context) {
        List<Question> result = new ArrayList<Question>();
        for (Question question : readAll(context)) {
            if (question.image != null) {
                result.add(question);
            }
        }
        return result;
    }

    private static List<Question> readAll(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            // Constants.read reads the whole file as UTF-8, and the top level must be a JSON
            // array.
            JSONArray array = new JSONArray(Constants.read(in));
            List<Question> result = new ArrayList<Question>();
            for (int i = 0; i < array.length(); i++) {
                result.add(new Question(array.getJSONObject(i)));
            }
            return result;
        } catch (IOException | JSONException e) {
            // Any read or parse failure ends the call with IllegalStateException, so callers never
            // see a partial list.
            throw new IllegalStateException("broken question bank " + FILE, e);
        }
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
        }
        return result;
    }
}
