package com.miralio.core.widget.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shows the given count of skeleton rows, each inflated from one layout, inside a shimmer when
 * shimmer is on.
 */
public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount;
    private int layoutReference;
    private int color;
    private boolean shimmer;
    private int shimmerDuration;
    private int shimmerAngle;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (shimmer) {
            return new ShimmerViewHolder(inflater, parent, layoutReference);
        }
        View view = inflater.inflate(layoutReference, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (shimmer) {
            ShimmerLayout layout = (ShimmerLayout) holder.itemView;
            layout.setShimmerAnimationDuration(shimmerDuration);
            layout.setShimmerAngle(shimmerAngle);
            layout.setShimmerColor(color);
            layout.startShimmerAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (shimmer) {
            ((ShimmerLayout) holder.itemView).stopShimmerAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLayoutReference(@LayoutRes int layoutReference) {
        this.layoutReference = layoutReference;
    }

    public void setShimmerColor(int color) {
        this.color = color;
    }

    public void shimmer(boolean shimmer) {
        this.shimmer = shimmer;
    }

    public void setShimmerDuration(int shimmerDuration) {
        this.shimmerDuration = shimmerDuration;
    }

    public void setShimmerAngle(int shimmerAngle) {
        this.shimmerAngle = shimmerAngle;
    }
}
