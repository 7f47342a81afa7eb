/*
 * Concrete binding for the options menu button: it writes the title into the button text and
 * routes clicks to the view model along with the current option item. Each setter sets its own bit
 * (0x1, 0x2 or 0x4) and requests a rebind. executeBindings applies the title when bit 0x1 or the
 * full-refresh bit 0x8 is set, and attaches the click listener only on a full refresh. The click
 * handler reads the fields when the click happens, so it uses the latest option item and view
 * model even if no rebind has run since they were set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;

public class SmiOptionsMenuButtonBindingImpl extends SmiOptionsMenuButtonBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings, given size 1, fills only slot 0 with
        // the root button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView0;
    public final View.OnClickListener mCallback2;

    public SmiOptionsMenuButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SmiOptionsMenuButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 that calls back into _internalCallbackOnClick; it is
        // built before invalidateAll so the first pass can attach it.
        mCallback2 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full refresh, which passes both the title mask 0x9 and the
                // listener mask 0x8.
                mDirtyFlags = 0x8L;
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
        // Known ids are cast to the setter's type, so a mismatched value throws
        // ClassCastException; unknown ids return false with nothing stored.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel) variable);
        }
        else if (BR.optionItem == variableId) {
            setOptionItem((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOptionItem(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            // Bits 0x4 here and 0x2 in setViewModel only schedule a rebind, since executeBindings
            // tests neither; the click handler reads these fields directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x9 is the title bit 0x1 plus the full-refresh bit 0x8. Example: setTitle after the
        // first pass leaves 0x1, so the text updates and the listener is not set again.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full refresh; partial rebinds keep the listener already on the
            // button.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem optionItem = mOptionItem;
        boolean viewModelJavaLangObjectNull = false;
        com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel viewModel = mViewModel;

        // The field holds true when a view model is present. With no view model the click does
        // nothing, and a null option item is passed on as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectMenuOption(optionItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): optionItem
        flag 3 (0x8L): null
    flag mapping end*/
}
