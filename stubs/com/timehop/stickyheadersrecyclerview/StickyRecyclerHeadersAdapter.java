/*
 * Stand-in for the sticky-headers library's adapter interface (com.timehop.stickyheadersrecyclerview).
 * The library on Maven Central is built against the old support RecyclerView; this is the same
 * interface over AndroidX's RecyclerView, with the members the app calls.
 */
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /** Items with the same id share one header; a negative id means no header. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
