/*
 * Inflates the entry grid, hands itself to the binding as controller and fills the list with two
 * labels. A tap replaces this fragment with TrainingFragment or MockExamFragment and puts the
 * change on the back stack.
 */
package hjl.zhl.kysjk.controllers.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import hjl.zhl.kysjk.R;
import hjl.zhl.kysjk.databinding.FragmentSubjectEntryBinding;

/**
 * The subject's two ways to practise, 顺序练习 and 模拟考试, in a grid. A tap puts that fragment in
 * this fragment's container; back returns to the grid.
 */
public class EntryFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSubjectEntryBinding binding = FragmentSubjectEntryBinding.inflate(inflater, container, false);
        binding.setController(this);
        // Position 0 is training and position 1 is the mock exam, and onItemClick relies on this
        // order.
        binding.listView.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1,
                new String[]{getString(R.string.training), getString(R.string.mock_exam)}));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every position other than 0 opens the exam.
                open(position == 0 ? new TrainingFragment() : new MockExamFragment());
            }
        });
        return binding.getRoot();
    }

    /**
     * Because replace is paired with addToBackStack, back or a popBackStack from the child
     * fragment brings this fragment back into the same container.
     */
    private void open(Fragment fragment) {
        // getId() is the container this fragment was put in by MainActivity.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
