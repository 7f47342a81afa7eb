/*
 * Concrete binding for the outbound message footer. One bound message drives the timestamp text,
 * the status text and the visibility of both the footer container and the root frame. Setting the
 * message sets bit 0x1 and requests a rebind. executeBindings takes a snapshot of the mask and,
 * when the message bit or the full-refresh bit 0x2 is set, reads the message once and runs all
 * four adapters together.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class SmiOutboundFooterBindingImpl extends SmiOutboundFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no binding expression, so it is found by id and placed in slot
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public SmiOutboundFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root FrameLayout, 1 footer container, 2 status text, 3 date text, 4
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SmiOutboundFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views found through binding slots; the divider, found by
        // id, keeps its tag.
        this.conversationEntryDate.setTag(null);
        this.conversationEntryFooterContainer.setTag(null);
        this.conversationEntryStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and passes the single 0x3 mask in executeBindings.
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
        if (BR.outboundMessage == variableId) {
            setOutboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage OutboundMessage) {
        this.mOutboundMessage = OutboundMessage;
        synchronized(this) {
            // Bit 0x1 alone also passes the 0x3 mask, so any message change reapplies all four
            // adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outboundMessage);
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
            // Copies and clears the mask under the lock, so a setOutboundMessage during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;
        // Defaults used when the message is null: timestamp 0 and both visibility flags false,
        // which are then passed to the adapters.
        long outboundMessageTimestamp = 0;
        boolean outboundMessageIsFooterVisible = false;
        boolean outboundMessageIsGrouped = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (outboundMessage != null) {
                    // read outboundMessage.timestamp
                    outboundMessageTimestamp = outboundMessage.getTimestamp();
                    // read outboundMessage.isFooterVisible
                    outboundMessageIsFooterVisible = outboundMessage.isFooterVisible();
                    // read outboundMessage.isGrouped
                    outboundMessageIsGrouped = outboundMessage.isGrouped();
                }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so all four adapters run
        // even before any message has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, outboundMessageTimestamp);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.conversationEntryFooterContainer, outboundMessageIsFooterVisible);
            // Receives the whole message, which may be null, rather than a field read from it.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setConversationEntryStatus(this.conversationEntryStatus, outboundMessage);
            // The root frame's visibility follows isGrouped, while the inner container's follows
            // isFooterVisible.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView0, outboundMessageIsGrouped);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outboundMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
