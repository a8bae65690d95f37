/*
 * Built by DataBinderMapperImpl for fragment_training. The public constructor has mapBindings walk
 * the root into a slot array, and the private one hands those slots to the superclass in its field
 * order. Dirty flags guard rebinding, but executeBindings has nothing to write, so the binding
 * only carries views and the controller reference.
 */
package hjl.zhl.kysjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Stores the TrainingFragment controller but binds no values to views: the fragment fills the
 * views itself.
 */
public class FragmentTrainingBindingImpl extends FragmentTrainingBinding  {

    /**
     * The layout has no include tags, so there are no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root FrameLayout takes slot 0 and the five views with ids slots 1 to 5, so
        // mapBindings is given 6 slots.
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.header, 1);
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.imageView, 2);
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.videoView, 3);
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.tvDescription, 4);
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.answerContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable values are registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // Slot 0 is the root; clearing its tag removes the "layout/fragment_training_0" string
        // that getDataBinder checked.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, though the bind itself writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's own lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit here. Bit 0x1 is never used.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (hjl.zhl.kysjk.BR.controller == variableId) {
            // An object of any other type throws ClassCastException here instead of returning
            // false.
            setController((hjl.zhl.kysjk.controllers.exam.TrainingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable hjl.zhl.kysjk.controllers.exam.TrainingFragment Controller) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the controller.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound. A pass only clears the pending flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, any flag set after this point waits
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
