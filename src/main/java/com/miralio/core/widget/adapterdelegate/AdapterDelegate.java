/*
 * Defines the contract for one view type in a delegation adapter. `isForViewType` decides whether
 * this delegate owns a position, `onCreateViewHolder` and `onBindViewHolder` build and fill its
 * holders, and the remaining methods receive forwarded holder lifecycle events and teardown.
 */
package com.miralio.core.widget.adapterdelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.annotations.NonNull;

public interface AdapterDelegate<T> {

    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * This takes the whole items container plus a position, not a single item, so a delegate can
     * look at the item itself.
     */
    boolean isForViewType(@NonNull T items, int position);

    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder viewHolder);

    void onViewRecycled(@NonNull RecyclerView.ViewHolder holder);

    boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder);

    void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder);

    void onViewDetachedFromWindow(RecyclerView.ViewHolder holder);

    void onDestroy();
}
