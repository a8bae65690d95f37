/*
 * Declares the binding type for the fragment_subject1 layout, whose only exposed view is a
 * FrameLayout container. Static factories either inflate the layout or bind an existing view.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one. Those pass this layout's id to the ViewDataBinding helpers.
 */
package hjl.zhl.kysjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubject1Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout subject1FragmentContainer;

    /**
     * _localFieldCount is chosen by the concrete subclass and tells ViewDataBinding how many
     * observable fields the binding may watch.
     */
    protected FragmentSubject1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout subject1FragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subject1FragmentContainer = subject1FragmentContainer;
    }

    @NonNull
    public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubject1Binding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_subject1, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the inflated view is not attached to any view group.
        return ViewDataBinding.<FragmentSubject1Binding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_subject1, null, false, component);
    }
    @NonNull
    public static FragmentSubject1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubject1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from fragment_subject1.
        return (FragmentSubject1Binding)bind(component, view, hjl.zhl.kysjk.R.layout.fragment_subject1);
    }
}
