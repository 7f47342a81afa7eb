/*
 * A delegation adapter whose items are a List. All of its behaviour comes from the base class
 * except the item count.
 */
package com.miralio.core.widget.adapterdelegate;

import androidx.annotation.NonNull;

import java.util.List;

public class ListDelegationAdapter<E>  extends AbsDelegationAdapter<List<? extends E>> {

    public ListDelegationAdapter() {

    }

    public ListDelegationAdapter(@NonNull AdapterDelegatesManager<List<? extends E>> delegatesManager) {
        super(delegatesManager);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero items, not as an error.
        return getItems() == null ? 0 : getItems().size();
    }
}
