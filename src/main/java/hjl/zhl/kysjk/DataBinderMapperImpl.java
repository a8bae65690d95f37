/*
 * Resolves this app's data-binding layouts. Given a layout id and an inflated root view, it checks
 * the root's tag against the expected one and builds the matching BindingImpl. LAYOUTS and TAGS
 * are parallel arrays: getDataBinder searches them by id through tagOf, and getLayoutId searches
 * them by tag. An unknown id or tag yields null or 0, which lets a merging mapper try others.
 * collectDependencies adds the library's base-adapters mapper.
 */
package hjl.zhl.kysjk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hjl.zhl.kysjk.databinding.FragmentMockExamBindingImpl;
import hjl.zhl.kysjk.databinding.FragmentSubject1BindingImpl;
import hjl.zhl.kysjk.databinding.FragmentSubject4BindingImpl;
import hjl.zhl.kysjk.databinding.FragmentSubjectEntryBindingImpl;
import hjl.zhl.kysjk.databinding.FragmentTrainingBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their BindingImpls. A layout's root carries the tag
 * "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Index i of LAYOUTS must pair with index i of TAGS, so a layout added to one array needs its
     * tag at the same position in the other.
     */
    private static final int[] LAYOUTS = {
            R.layout.fragment_mock_exam,
            R.layout.fragment_subject1,
            R.layout.fragment_subject4,
            R.layout.fragment_subject_entry,
            R.layout.fragment_training,
    };

    private static final String[] TAGS = {
            "layout/fragment_mock_exam_0",
            "layout/fragment_subject1_0",
            "layout/fragment_subject4_0",
            "layout/fragment_subject_entry_0",
            "layout/fragment_training_0",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = tagOf(layoutId);
        if (tag == null) {
            // Not one of this app's layouts.
            return null;
        }
        // A root whose tag differs is rejected here instead of being bound to the wrong views; a
        // root with no tag reports "Received: null".
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.fragment_mock_exam) {
            return new FragmentMockExamBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_subject1) {
            return new FragmentSubject1BindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_subject4) {
            return new FragmentSubject4BindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_subject_entry) {
            return new FragmentSubjectEntryBindingImpl(component, view);
        }
        // Only fragment_training reaches this line, because tagOf has already turned away unknown
        // ids; a new LAYOUTS entry without its own branch would be built as a training binding.
        return new FragmentTrainingBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 means the tag is not one of this app's layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.controller ? "controller" : localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static String tagOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return TAGS[i];
            }
        }
        return null;
    }
}
