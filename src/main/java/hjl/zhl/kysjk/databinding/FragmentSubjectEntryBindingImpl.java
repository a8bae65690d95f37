/*
 * Concrete binding for fragment_subject_entry. The constructor takes the root FrameLayout from
 * slot 0 and the GridView from slot 1 through the id map. setVariable accepts only the controller
 * id. No view reads the controller, so executeBindings only clears the flags.
 */
package hjl.zhl.kysjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSubjectEntryBindingImpl extends FragmentSubjectEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places listView at slot 1 of the two-slot array built by mapBindings, next to the root
        // at slot 0.
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.listView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSubjectEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit in use; bit 0x1 is never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // A non-null object of another type makes this cast throw ClassCastException.
            setController((hjl.zhl.kysjk.controllers.exam.EntryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the controller. It sets no dirty bit and requests no rebind, which matches
     * executeBindings reading nothing from it.
     */
    public void setController(@Nullable hjl.zhl.kysjk.controllers.exam.EntryFragment Controller) {
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. No view depends on them, so nothing else
            // is done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
