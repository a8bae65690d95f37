/*
 * Connects a mock exam screen's views to a MockExamFragment controller. Four observable strings
 * fill three text views and one button label, and two listeners send close and next clicks back to
 * the controller. Each change sets a bit in mDirtyFlags, from one of three sources: setController,
 * an observable field reporting through onFieldChange, or invalidateAll. requestRebind then
 * schedules executeBindings, which reads and clears the bits under the object lock and refreshes
 * only the views whose bits were set. Local field ids 0 to 3 tie each updateRegistration call to
 * its case in onFieldChange.
 */
package hjl.zhl.kysjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMockExamBindingImpl extends FragmentMockExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views that have no binding expressions in slots 6 to 9 of the array built by
     * mapBindings. The views this class writes to take slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.header, 6);
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.imageView, 7);
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.videoView, 8);
        sViewsWithIds.put(hjl.zhl.kysjk.R.id.answerContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickListenerImpl mControllerBtnCloseClickedHandlerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControllerBtnNextClickedHandlerAndroidViewViewOnClickListener;

    public FragmentMockExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views, one for each slot read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMockExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may watch, local ids 0 to 3,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.VideoView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single 0x20 bit and a first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including bits raised while
            // a bind is already running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (hjl.zhl.kysjk.BR.controller == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException.
            setController((hjl.zhl.kysjk.controllers.exam.MockExamFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null clears all four texts and both click listeners on the next bind.
     */
    public void setController(@Nullable hjl.zhl.kysjk.controllers.exam.MockExamFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x10 makes executeBindings reread every value taken from the controller and
            // rebind both listeners.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its controller property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(hjl.zhl.kysjk.BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Ids with no case
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeControllerQuestionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControllerNextBtnLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeControllerHumanReadableTimeRemaining((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerPageTitle(androidx.databinding.ObservableField<java.lang.String> ControllerPageTitle, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerQuestionTitle(androidx.databinding.ObservableField<java.lang.String> ControllerQuestionTitle, int fieldId) {
        // Bit 0x2 limits the next pass to rereading the question title and writing mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerNextBtnLabel(androidx.databinding.ObservableField<java.lang.String> ControllerNextBtnLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 touches only the label of the next button, not its listener.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerHumanReadableTimeRemaining(androidx.databinding.ObservableField<java.lang.String> ControllerHumanReadableTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 limits the next pass to the time-remaining text in mboundView2.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Controller1 = null;
        hjl.zhl.kysjk.controllers.exam.MockExamFragment Controller = mController;
        java.lang.String ControllerQuestionTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> ControllerNextBtnLabel = null;
        java.lang.String ControllerNextBtnLabelGet = null;
        android.view.View.OnClickListener ControllerBtnNextClickedHandlerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ControllerHumanReadableTimeRemaining = null;
        java.lang.String ControllerHumanReadableTimeRemainingGet = null;
        androidx.databinding.ObservableField<java.lang.String> ControllerQuestionTitle = null;
        android.view.View.OnClickListener ControllerBtnCloseClickedHandlerAndroidViewViewOnClickListener = null;
        java.lang.String ControllerPageTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> ControllerPageTitle = null;

        // 0x3f covers all six flag bits. With none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the page title bit, the controller bit and the full-invalidate bit.
            // Example: a question title change sets only 0x2, so 0x2 & 0x31 is 0 and this block is
            // skipped, while the 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Controller != null) {
                        // read controller.pageTitle
                        ControllerPageTitle = Controller.getPageTitle();
                    }
                    // Moves the watch for local field 0 to the current pageTitle object, or drops
                    // it when that object is null. A later set on the field then comes back
                    // through onFieldChange case 0.
                    updateRegistration(0, ControllerPageTitle);


                    if (ControllerPageTitle != null) {
                        // read controller.pageTitle.get()
                        ControllerPageTitle1 = ControllerPageTitle.get();
                    }
            }
            // The listeners depend only on the controller object, so only bit 0x10 or bit 0x20
            // rebinds them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (Controller != null) {
                        // read controller::btnCloseClickedHandler
                        ControllerBtnCloseClickedHandlerAndroidViewViewOnClickListener = (((mControllerBtnCloseClickedHandlerAndroidViewViewOnClickListener == null) ? (mControllerBtnCloseClickedHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerBtnCloseClickedHandlerAndroidViewViewOnClickListener).setValue(Controller));
                        // read controller::btnNextClickedHandler
                        ControllerBtnNextClickedHandlerAndroidViewViewOnClickListener = (((mControllerBtnNextClickedHandlerAndroidViewViewOnClickListener == null) ? (mControllerBtnNextClickedHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerBtnNextClickedHandlerAndroidViewViewOnClickListener).setValue(Controller));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Controller != null) {
                        // read controller.questionTitle
                        ControllerQuestionTitle = Controller.getQuestionTitle();
                    }
                    // Watch for local field 1, matching onFieldChange case 1.
                    updateRegistration(1, ControllerQuestionTitle);


                    if (ControllerQuestionTitle != null) {
                        // read controller.questionTitle.get()
                        ControllerQuestionTitle1 = ControllerQuestionTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Controller != null) {
                        // read controller.nextBtnLabel
                        ControllerNextBtnLabel = Controller.getNextBtnLabel();
                    }
                    // Watch for local field 2, matching onFieldChange case 2.
                    updateRegistration(2, ControllerNextBtnLabel);


                    if (ControllerNextBtnLabel != null) {
                        // read controller.nextBtnLabel.get()
                        ControllerNextBtnLabelGet = ControllerNextBtnLabel.get();
                    }
            }
            // 0x38 combines the time-remaining bit 0x8 with the controller and full-invalidate
            // bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Controller != null) {
                        // read controller.humanReadableTimeRemaining
                        ControllerHumanReadableTimeRemaining = Controller.getHumanReadableTimeRemaining();
                    }
                    updateRegistration(3, ControllerHumanReadableTimeRemaining);


                    if (ControllerHumanReadableTimeRemaining != null) {
                        // read controller.humanReadableTimeRemaining.get()
                        ControllerHumanReadableTimeRemainingGet = ControllerHumanReadableTimeRemaining.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same masks as the read phase, so a view is written only when its value was
            // read in this pass. A null string from a missing controller or field is written too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ControllerPageTitle1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ControllerHumanReadableTimeRemainingGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons change together, because both listeners come from the controller alone.
            // With no controller the locals are null and click handling is removed.
            this.mboundView3.setOnClickListener(ControllerBtnCloseClickedHandlerAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ControllerBtnNextClickedHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ControllerQuestionTitle1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView5 also carries the next listener, so its label and its click target are
            // bound under different bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ControllerNextBtnLabelGet);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to, set through setValue before the listener is
         * attached.
         */
        private hjl.zhl.kysjk.controllers.exam.MockExamFragment value;
        public OnClickListenerImpl setValue(hjl.zhl.kysjk.controllers.exam.MockExamFragment value) {
            this.value = value;
            // Returning null for a null controller lets the caller hand the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's close handler.
            this.value.btnCloseClickedHandler(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards clicks to the controller's next handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private hjl.zhl.kysjk.controllers.exam.MockExamFragment value;
        public OnClickListenerImpl1 setValue(hjl.zhl.kysjk.controllers.exam.MockExamFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.btnNextClickedHandler(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Controller.pageTitle
        flag 1 (0x2L): Controller.questionTitle
        flag 2 (0x4L): Controller.nextBtnLabel
        flag 3 (0x8L): Controller.humanReadableTimeRemaining
        flag 4 (0x10L): Controller
        flag 5 (0x20L): null
    flag mapping end*/
}
