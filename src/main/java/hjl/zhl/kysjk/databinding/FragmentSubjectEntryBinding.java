/*
 * Declares the binding type for the fragment_subject_entry layout. It exposes a GridView named
 * listView and holds an EntryFragment controller marked Bindable. Static factories inflate the
 * layout or bind an existing view. Those without a component fetch DataBindingUtil's default
 * component and delegate to overloads that pass this layout's id to ViewDataBinding.
 */
package hjl.zhl.kysjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hjl.zhl.kysjk.controllers.exam.EntryFragment;

public abstract class FragmentSubjectEntryBinding extends ViewDataBinding {
    @NonNull
    public final GridView listView;
    /**
     * Written only by the subclass's setController. getController returns it as is, which may be
     * null.
     */
    @Bindable
    protected EntryFragment mController;

    /**
     * The subclass passes the GridView it found while mapping the layout.
     */
    protected FragmentSubjectEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    /**
     * The concrete subclass decides whether setting the controller also schedules a rebind.
     */
    public abstract void setController(@Nullable EntryFragment controller);

    @Nullable
    public EntryFragment getController() {
        return mController;
    }

    @NonNull
    public static FragmentSubjectEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubjectEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubjectEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return ViewDataBinding.<FragmentSubjectEntryBinding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_subject_entry, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSubjectEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubjectEntryBinding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_subject_entry, null, false, component);
    }
    @NonNull
    public static FragmentSubjectEntryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubjectEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from fragment_subject_entry.
        return (FragmentSubjectEntryBinding)bind(component, view, hjl.zhl.kysjk.R.layout.fragment_subject_entry);
    }
}
