/*
 * Binds the message-input layout to a ConversationViewModel, connecting the send button, the text
 * field and an included image-preview list to the view model's message text and attachment list.
 * Changes from the observed LiveData, StateFlow and included binding each set a bit in
 * mDirtyFlags. executeBindings later reads and clears those bits to choose which views to refresh.
 * The view model reaches the views only through setViewModel, which marks its own bit and requests
 * a rebind. The send-button click and the text watcher pass user input back to the view model.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public class SmiConversationInputBindingImpl extends SmiConversationInputBinding implements OnClickListener.Listener {

    /**
     * Six bound views in all; the LinearLayout at index 1 hosts the smi_input_list layout, whose
     * binding is stored at bindings index 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id rather than by binding tag; the add button goes to bindings index 5.
     */
    public static final SparseIntArray indexByViewId;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, 
            new String[] {"smi_input_list"},
            new int[] {4},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_input_list});
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.chat_add_button, 5);
    }
    /**
     * The only click callback, with id 1; it is built once in the constructor and attached to the
     * send button on a full refresh.
     */
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public OnTextChangedImpl mMessageInputTextViewAndroidTextAttrChanged;

    // bit set of pending changes; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    /**
     * Routes a change by observed-field index: 0 is the included preview binding, 1 the attachment
     * StateFlow and 2 the message LiveData. These match the indexes used when registering in
     * executeBindings. Any other index returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
        case 0 :
            return onChangeLayoutImagePreview((com.salesforce.android.smi.ui.databinding.SmiInputListBinding) localFieldObject, fieldId);
        case 1 :
            return onChangeImageAttachmentPreview((kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>>) localFieldObject, fieldId);
        case 2 :
            return onChangeMessageInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObject, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. Bit 0x1 matches no view block in
     * executeBindings, so on its own it only leads to executeBindingsOn for the included binding.
     */
    public final boolean onChangeLayoutImagePreview(com.salesforce.android.smi.ui.databinding.SmiInputListBinding LayoutImagePreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the send-button state, through the 0x1e mask.
     */
    public final boolean onChangeImageAttachmentPreview(kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> ImageAttachmentPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches both the send-button state (0x1e) and the text field's text (0x1c).
     */
    public final boolean onChangeMessageInputText(androidx.lifecycle.MutableLiveData<java.lang.String> MessageInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public SmiConversationInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array by tag, include position
        // and id; the other constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, indexByViewId));
    }
    public SmiConversationInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, one for each onFieldChange index.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiInputListBinding) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.chatSendMessageButton.setTag(null);
        this.inputTextLayoutContainer.setTag(null);
        this.layoutChatbox.setTag(null);
        // Registers the included binding so its changes arrive here as field index 0.
        setContainedBinding(this.layoutImagePreview);
        this.sendMessageTextField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x10, a bit that every mask in
                // executeBindings includes, so one pass refreshes all views. The included binding
                // keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        layoutImagePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutImagePreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        // The field is stored before bit 0x8 is set so the rebind reads the new model. Bit 0x8
        // selects the 0x1e, 0x18 and 0x1c blocks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData as well, so it is given the same lifecycle owner.
        layoutImagePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during the pass
        // set fresh bits for the next pass. For example, a new message text sets 0x4, which
        // matches 0x1e (values reread, send-button state updated) and 0x1c (text set) but not
        // 0x18, so the watcher and the preview's view model stay as they are.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageInputTextGetValue = null;
        java.util.List<java.io.File> viewModelImageAttachmentPreviewGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> viewModelImageAttachmentPreview = null;
        OnTextChangedImpl viewModelOnMessageInputTextChanged = null;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageInputText = null;

        // 0x1e covers attachments, text, a new view model or a full refresh. With a null view
        // model both sources stay null, and registering null then drops any earlier observation at
        // those indexes.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageAttachmentPreview
                    viewModelImageAttachmentPreview = viewModel.getImageAttachmentPreview();
                    // read viewModel.messageInputText
                    viewModelMessageInputText = viewModel.getMessageInputText();
                }
                // Registering again on each pass keeps the observers on whatever StateFlow and
                // LiveData the current view model exposes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelImageAttachmentPreview);
                updateLiveDataRegistration(2, viewModelMessageInputText);


                if (viewModelImageAttachmentPreview != null) {
                    // read viewModel.imageAttachmentPreview.getValue()
                    viewModelImageAttachmentPreviewGetValue = viewModelImageAttachmentPreview.getValue();
                }
                if (viewModelMessageInputText != null) {
                    // read viewModel.messageInputText.getValue()
                    viewModelMessageInputTextGetValue = viewModelMessageInputText.getValue();
                }
        }
        // The listener object is reused across passes; only the view model it forwards to changes.
        // With a null view model the variable stays null, so the text field gets no watcher.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    if (mMessageInputTextViewAndroidTextAttrChanged == null) {
                        mMessageInputTextViewAndroidTextAttrChanged = new OnTextChangedImpl();
                    }
                    viewModelOnMessageInputTextChanged = mMessageInputTextViewAndroidTextAttrChanged.setValue(viewModel);
                }
        }
        // Only a full refresh attaches the click listener, because the callback reads mViewModel
        // at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.chatSendMessageButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Either the text or the attachment list may be null here.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setSendButtonState(this.chatSendMessageButton, viewModelMessageInputTextGetValue, viewModelImageAttachmentPreviewGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutImagePreview.setViewModel(viewModel);
            // Only the on-change slot is filled; the before, after and inverse slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendMessageTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnMessageInputTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This runs on text, view-model or full changes, but not on a change to the
            // attachments only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendMessageTextField, viewModelMessageInputTextGetValue);
        }
        // Lets the included preview binding apply its own pending changes in the same pass.
        executeBindingsOn(layoutImagePreview);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is ignored; sourceId is not checked because this binding
        // has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendMessage();
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that text changes are sent to, set through setValue.
         */
        public com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // value is non-null here, because setValue hands this object out only when the view
            // model is present.
            this.value.onMessageInputTextChanged(s, start, before, count);
        }
        public OnTextChangedImpl setValue( com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no watcher rather than
            // one that would throw on the first keystroke.
            return this.value == null ? null : this;
        }
    }
}
