/*
 * Declares the binding type for the fragment_training layout. It exposes an answer FrameLayout, a
 * header LinearLayout, an ImageView, a description TextView and a VideoView, and holds a
 * TrainingFragment controller marked Bindable. Static factories inflate the layout or bind an
 * existing view. Those without a component fetch DataBindingUtil's default component and delegate
 * to overloads that hand this layout's id to ViewDataBinding.
 */
package hjl.zhl.kysjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hjl.zhl.kysjk.controllers.exam.TrainingFragment;

public abstract class FragmentTrainingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout answerContainer;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final VideoView videoView;
    /**
     * Written only through a concrete setController. It stays null until one is called.
     */
    @Bindable
    protected TrainingFragment mController;

    /**
     * Each view argument goes to the field of the same name. The subclass supplies the views it
     * found by mapping the layout, and passes in _localFieldCount the number of observable fields
     * it watches.
     */
    protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout answerContainer
        , LinearLayout header
        , ImageView imageView
        , TextView tvDescription
        , VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerContainer = answerContainer;
        this.header = header;
        this.imageView = imageView;
        this.tvDescription = tvDescription;
        this.videoView = videoView;
    }
    /**
     * The concrete subclass decides which views, if any, are refreshed when the controller
     * changes.
     */
    public abstract void setController(@Nullable TrainingFragment controller);

    @Nullable
    public TrainingFragment getController() {
        return mController;
    }

    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_training, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated layout is not attached to any view group.
        return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, hjl.zhl.kysjk.R.layout.fragment_training, null, false, component);
    }
    @NonNull
    public static FragmentTrainingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from fragment_training.
        return (FragmentTrainingBinding)bind(component, view, hjl.zhl.kysjk.R.layout.fragment_training);
    }
}
