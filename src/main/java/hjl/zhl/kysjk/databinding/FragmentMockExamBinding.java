/*
 * Abstract binding for fragment_mock_exam that holds the views with ids as final fields, plus the
 * controller variable. All the static inflate and bind overloads funnel into ViewDataBinding with
 * the fragment_mock_exam id. DataBinderMapperImpl resolves that call: it checks the root tag and
 * builds FragmentMockExamBindingImpl, which supplies the views to the constructor.
 * MockExamFragment uses inflate(inflater, container, false).
 */
package hjl.zhl.kysjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hjl.zhl.kysjk.controllers.exam.MockExamFragment;

/**
 * Binding for the fragment_mock_exam layout. It exposes the header, image, video and answer
 * container views, plus a MockExamFragment controller variable whose texts and click handlers the
 * implementation binds.
 */
public abstract class FragmentMockExamBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so it points at the
     * views of this one inflation.
     */
    @NonNull
    public final FrameLayout answerContainer;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final VideoView videoView;
    /**
     * Backing field for getController. Subclasses assign it in setController. It may be null.
     */
    @Bindable
    protected MockExamFragment mController;

    /**
     * Subclasses must pass the views in this parameter order, because each argument is assigned to
     * the field of the same name.
     */
    protected FragmentMockExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout answerContainer
        , LinearLayout header
        , ImageView imageView
        , VideoView videoView
        ) {
        // _bindingComponent, _root and _localFieldCount pass to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerContainer = answerContainer;
        this.header = header;
        this.imageView = imageView;
        this.videoView = videoView;
    }
    /**
     * Implementations decide whether setting the controller schedules a rebind.
     */
    public abstract void setController(@Nullable MockExamFragment controller);

    /**
     * Returns whatever setController stored last, or null before the first call.
     */
    @Nullable
    public MockExamFragment getController() {
        return mController;
    }

    /**
     * The overloads without a component argument use the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null) with the default component, so the root is not attached
        // to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the overload MockExamFragment calls; with attachToRoot false, the fragment
        // manager attaches the returned root later.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot work as in LayoutInflater.inflate. With attachToRoot false, root
        // only supplies layout params.
        return ViewDataBinding.<FragmentMockExamBinding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_mock_exam, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<FragmentMockExamBinding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_mock_exam, null, false, component);
    }
    @NonNull
    public static FragmentMockExamBinding bind(@NonNull View view) {
        // Works only on a view whose tag matches fragment_mock_exam, because DataBinderMapperImpl
        // throws otherwise.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMockExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_mock_exam, since the layout id is passed along for
        // lookup.
        return (FragmentMockExamBinding)bind(component, view, hjl.zhl.kysjk.R.layout.fragment_mock_exam);
    }
}
