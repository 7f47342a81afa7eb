/*
 * A view holder whose item view is the shimmer container layout. The placeholder row layout is
 * inflated as its child, so the shimmer covers that row.
 */
package com.miralio.core.widget.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.commons.core.R;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutReference) {
        super(inflater.inflate(R.layout.layout_shimmer, parent, false));
        // attachToRoot is true here, so the row is added straight into the shimmer container.
        inflater.inflate(layoutReference, (ViewGroup) itemView, true);
    }

}
