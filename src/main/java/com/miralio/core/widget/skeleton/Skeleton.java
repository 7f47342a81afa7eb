package com.miralio.core.widget.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The overload is chosen by static type, so a RecyclerView typed as View gets a ViewSkeletonScreen
 * builder.
 */
public class Skeleton {

    /**
     * 将 RecyclerView 绑定到 RecyclerViewSkeletonScreen.Builder,返回 builder 以构建 SkeletonScreen。
     */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    /**
     * bind view to ViewSkeletonScreen.Builder and return builder to build ViewSkeletonScreen
     */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
