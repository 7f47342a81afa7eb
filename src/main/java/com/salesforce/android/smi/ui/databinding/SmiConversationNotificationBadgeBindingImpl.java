/*
 * Shows or hides the conversation notification badge according to the notificationBadge LiveData
 * of a ConversationViewModel. Bit 0x1 marks a new LiveData value, 0x2 a new view model and 0x4 a
 * full refresh. executeBindings reads and clears these bits, registers the observer again and
 * passes the current state to two binding adapters on the root layout.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState;

public class SmiConversationNotificationBadgeBindingImpl extends SmiConversationNotificationBadgeBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;
    static {
        includedLayouts = null;
        // The icon and the button are found by id at slots 1 and 2; the root is slot 0.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.notification_icon, 1);
        indexByViewId.put(R.id.notification_button, 2);
    }

    // bit set of pending changes; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Only index 0, the notificationBadge LiveData, is observed; any other index returns
        // false.
        switch (index) {
        case 0 :
            return onChangeNotificationBadge((androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState>) localFieldObject, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationBadge(androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState> NotificationBadge, int fieldId) {
        // Only whole-object changes set bit 0x1, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SmiConversationNotificationBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, indexByViewId));
    }
    public SmiConversationNotificationBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching onFieldChange index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.smiConversationNotificationBadge.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full refresh reapplies the badge.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        // The field is stored before bit 0x2 is set so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState> viewModelNotificationBadge = null;
        // With state None this ends up false and the root is hidden. Any other state ends up true,
        // and so does null, which occurs when there is no view model or no value yet.
        boolean notificationBadgeVisible = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState viewModelNotificationBadgeGetValue = null;

        // Every bit falls inside 0x7, so any pending change runs this block.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notificationBadge
                    viewModelNotificationBadge = viewModel.getNotificationBadge();
                }
                // Index 0 matches onFieldChange; a null argument when there is no view model drops
                // the earlier observation.
                updateLiveDataRegistration(0, viewModelNotificationBadge);


                if (viewModelNotificationBadge != null) {
                    // read viewModel.notificationBadge.getValue()
                    viewModelNotificationBadgeGetValue = viewModelNotificationBadge.getValue();
                }


                // read viewModel.notificationBadge.getValue() != NotificationBadgeState.None
                notificationBadgeVisible = (viewModelNotificationBadgeGetValue) != (NotificationBadgeState.None);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters act on the root layout: the state is applied first, then the
            // visibility.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setNotificationBadge(this.smiConversationNotificationBadge, (com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState) viewModelNotificationBadgeGetValue);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.smiConversationNotificationBadge, notificationBadgeVisible);
        }
    }
}
