/*
 * Shows a skeleton list by swapping the RecyclerView's adapter for a SkeletonAdapter of
 * placeholder rows, and restores the original adapter on hide. The Builder collects the row count,
 * row layout and shimmer settings, then passes them once to the SkeletonAdapter. When frozen,
 * layout is suppressed while the skeleton shows, which stops scrolling. The `shown` flag makes
 * repeated show or hide calls do nothing.
 */
package com.miralio.core.widget.skeleton;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.commons.core.R;
import com.miralio.core.utils.ResourceUtilsKt;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    /**
     * Restored by `hide`. It stays null if `Builder.adapter` was never called, and then `hide`
     * leaves the RecyclerView without an adapter.
     */
    private final RecyclerView.Adapter originalAdapter;
    /**
     * This is configured once here and reused on every `show`.
     */
    private final SkeletonAdapter skeletonAdapter;
    private final boolean frozen;
    private boolean shown = false;

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.recyclerView = builder.recyclerView;
        this.originalAdapter = builder.adapter;

        this.skeletonAdapter = new SkeletonAdapter();
        this.skeletonAdapter.setItemCount(builder.count);
        this.skeletonAdapter.setLayoutReference(builder.layoutRes);
        this.skeletonAdapter.shimmer(builder.shimmer);
        this.skeletonAdapter.setShimmerColor(builder.shimmerColor);
        this.skeletonAdapter.setShimmerAngle(builder.angle);
        this.skeletonAdapter.setShimmerDuration(builder.duration);

        this.frozen = builder.frozen;
    }

    @Override
    public void show() {
        // The guard stops a second `show` from setting the adapter again and resetting the
        // placeholder rows.
        if (shown) {
            return;
        }

        recyclerView.setAdapter(skeletonAdapter);
        // if RecyclerView is computing a layout or scrolling, cannot be froze at present time,
        // otherwise it will throw exception.
        if (!recyclerView.isComputingLayout() && frozen) {
            // If layout is being computed at this moment, freezing is skipped for this `show`, and
            // the list stays scrollable until hidden.
            recyclerView.suppressLayout(true);
        }
        shown = true;
    }

    @Override
    public void hide() {
        if (!shown) {
            return;
        }

        // The adapter is swapped back before unfreezing, so the original items are laid out once
        // layout is allowed again.
        recyclerView.setAdapter(originalAdapter);
        // if RecyclerView is computing a layout or scrolling, cannot be unfroze at present time,
        // otherwise it will throw exception
        if (!recyclerView.isComputingLayout() && frozen) {
            recyclerView.suppressLayout(false);
        }
        shown = false;
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private boolean shimmer = true;
        /**
         * These are defaults used when the matching Builder method is not called.
         */
        private int count = 10;
        private int layoutRes = R.layout.layout_default_item_skeleton;
        private int duration = 1000;
        private int angle = 20;
        private int shimmerColor;
        private boolean frozen = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // The default colour comes from a theme attribute, with 0 used if the attribute does
            // not resolve.
            this.shimmerColor = ResourceUtilsKt.resolveColorAttribute(
                    com.miralio.android.uikit.R.attr.color_other_skeleton, recyclerView.getContext(), 0);
        }

        /**
         * @param adapter RecyclerView 使用的正常 adapter
         */
        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * 当加载数据的时候是否显示 shimmer，如果 true 则显示，false 则不显示，默认是 true
         */
        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /**
         * 显示骨架屏中的 item 的个数，默认是 10 个
         */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /**
         * 骨架屏中 item 的 layout 文件
         */
        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * 代表在水平方向上的 shimmer 旋转的角度，默认角度是 20
         */
        public Builder angle(@IntRange(from = 0, to = 30) int angle) {
            this.angle = angle;
            return this;
        }

        /**
         * 设置 shimmer 动画的颜色
         */
        public Builder color(@ColorRes int color) {
            // The colour resource is resolved right away. Whichever of `color` or `colorAttr` is
            // called last wins.
            this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), color);
            return this;
        }

        /**
         * 设置 shimmer 动画的颜色
         */
        public Builder colorAttr(@AttrRes int attr) {
            // This falls back to 0, not to the colour already set, when the attribute does not
            // resolve.
            this.shimmerColor = ResourceUtilsKt.getColorByAttr(recyclerView, attr, 0);
            return this;
        }

        /**
         * 设置 shimmer 动画执行一遍的时间，单位是毫秒
         */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * 当骨架屏显示的时候，RecyclerView 是否可以滚动
         */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        /**
         * 构建 RecyclerViewSkeletonScreen
         */
        public RecyclerViewSkeletonScreen build() {
            // Each call makes a separate screen with its own SkeletonAdapter, all bound to the
            // same RecyclerView.
            return new RecyclerViewSkeletonScreen(this);
        }
    }
}
