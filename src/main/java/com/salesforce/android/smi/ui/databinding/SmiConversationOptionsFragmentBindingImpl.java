/*
 * Binds the conversation-options screen to a ConversationOptionsViewModel. No fields are observed,
 * so there are only two dirty bits: 0x1 for a new view model and 0x2 for a full refresh. The
 * search button's click listener is attached on a full refresh. When clicked, it asks the current
 * view model to open search; the other views are only exposed.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public class SmiConversationOptionsFragmentBindingImpl extends SmiConversationOptionsFragmentBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;
    static {
        includedLayouts = null;
        // The toolbar and the menu list are found by id at slots 2 and 3; the root (0) and the
        // search button (1) are found by tag.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.default_toolbar, 2);
        indexByViewId.put(R.id.options_client_menu_list, 3);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The only click callback, with id 1.
     */
    public final android.view.View.OnClickListener mCallback1;

    // bit set of pending changes; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }


    public SmiConversationOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, indexByViewId));
    }
    public SmiConversationOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsSearchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that changes any view.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel ViewModel) {
        // Bit 0x1 matches no block in executeBindings; a new model still takes effect because the
        // click handler reads mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.optionsSearchButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model is ignored; sourceId is not checked because there is one
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The click always sends the OpenSearch event.
            viewModel.selectMenuOption(com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel.ConversationOptionsNavigationEvent.OpenSearch);
        }
    }
}
