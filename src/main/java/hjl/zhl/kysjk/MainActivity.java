/*
 * Picks the subject layout from Constans.subject and sets it as the content view. It then puts
 * EntryFragment into that layout's container, where EntryFragment later swaps in the practice
 * screens.
 */
package hjl.zhl.kysjk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hjl.zhl.kysjk.controllers.exam.EntryFragment;
import hjl.zhl.kysjk.databinding.FragmentSubject1Binding;
import hjl.zhl.kysjk.databinding.FragmentSubject4Binding;
import hjl.zhl.kysjk.helpers.Constans;

/**
 * The chosen subject's screen, fragment_subject1 or fragment_subject4 by Constans.subject, with
 * EntryFragment in its container.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int containerId;
        // The literal comes first, so a null subject falls through to the subject 1 layout instead
        // of throwing.
        if ("4".equals(Constans.subject)) {
            FragmentSubject4Binding binding = FragmentSubject4Binding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            containerId = binding.subject4FragmentContainer.getId();
        } else {
            FragmentSubject1Binding binding = FragmentSubject1Binding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            containerId = binding.subject1FragmentContainer.getId();
        }
        // After recreation the fragment manager restores EntryFragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(containerId, new EntryFragment())
                    .commit();
        }
    }
}
