/*
 * Concrete binding for fragment_contact_us that keeps the message text field and the message
 * LiveData in two-way sync. Views that have ids are placed into an 11-slot array by index, while
 * the edit text (slot 1) and the root (slot 0) are found through binding tags, which the
 * constructor then clears. setMessage and LiveData changes set bit 0 of mDirtyFlags and
 * invalidateAll sets bit 1. executeBindings consumes these flags: either bit pushes the LiveData
 * value into the edit text, and bit 1 also installs the listener that writes user edits back into
 * the LiveData.
 */
package com.melmerio.oneorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmerio.oneorder.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot for mapBindings. For example, f_cu_btn_send goes to
        // slot 10, which the constructor casts to LoadingButtonView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_cu_layout_loading, 2);
        sViewsWithIds.put(R.id.f_cu_iv_close, 3);
        sViewsWithIds.put(R.id.f_cu_layout_topics, 4);
        sViewsWithIds.put(R.id.f_cu_fl_topic_status, 5);
        sViewsWithIds.put(R.id.f_cu_iv_topic_arrow, 6);
        sViewsWithIds.put(R.id.f_cu_iv_topic_retry, 7);
        sViewsWithIds.put(R.id.f_cu_pb_topics_loading, 8);
        sViewsWithIds.put(R.id.f_cu_tv_topic, 9);
        sViewsWithIds.put(R.id.f_cu_btn_send, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fCuEdtMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's content changes through the installed watcher. If no LiveData
        // has been set yet, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back into message
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fCuEdtMessage);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = mMessage;
            // message != null
            boolean viewModelMessageJavaLangObjectNull = false;



            viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
            if (viewModelMessageJavaLangObjectNull) {




                // setValue notifies observers, including this binding, which sets flag 0 and
                // schedules a rebind; MutableLiveData requires this call on the main thread.
                viewModelMessage.setValue(callbackArg_0);
            }
        }
    };

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots match indices 0 to 10: the root, the edit text and the nine ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here message at local id 0. The included
        // loading view in slot 2 is wrapped in its own binding.
        super(bindingComponent, root, 1
            , (com.melmerio.oneorder.ui.components.LoadingButtonView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (bindings[2] != null) ? com.melmerio.oneorder.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.fCuEdtMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Sets flag 1 so that the first executeBindings both fills the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which clears flag 0; the 0x3 mask in executeBindings
                // still updates the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id passed to notifyPropertyChanged for message; any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            setMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Message) {
        // Moves observation in local slot 0 to the new LiveData, so updates from a previously set
        // LiveData no longer mark this binding dirty.
        updateLiveDataRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so every other id reports no change.
                return onChangeMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        // fieldId 0 covers any change to the LiveData's value and marks the text for an update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh flags and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> Message = mMessage;
        java.lang.String MessageGetValue = null;

        // The 0x3 mask matches either bit. For example, after setMessage alone the flags are 0x1,
        // so the text is updated but the watcher is not installed again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Message != null) {
                    MessageGetValue = Message.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setting text equal to what is already shown, which stops a loop
            // with the inverse listener and leaves the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fCuEdtMessage, MessageGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation; the adapter replaces any watcher it installed
            // before, so repeated invalidations do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fCuEdtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fCuEdtMessageandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
