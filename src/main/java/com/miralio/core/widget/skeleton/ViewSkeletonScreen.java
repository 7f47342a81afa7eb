/*
 * Replaces a single view in its parent with a placeholder inflated from a layout resource, and
 * puts the view back on hide. A ViewReplacer made for the source view does the swap. `show` builds
 * a fresh placeholder each time, either plain or wrapped in a ShimmerLayout whose animation
 * follows its attach state. The `shown` flag makes repeated calls do nothing. The Builder collects
 * the layout, shimmer colour, angle and duration.
 */
package com.miralio.core.widget.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.miralio.commons.core.R;
import com.miralio.core.utils.ResourceUtilsKt;

import io.sentry.android.core.SentryLogcatAdapter;
import io.supercharge.shimmerlayout.ShimmerLayout;

public class ViewSkeletonScreen implements SkeletonScreen {

    /**
     * This tag labels the log line written when the source view has no parent.
     */
    private static final String TAG = ViewSkeletonScreen.class.getCanonicalName();

    private final int angle;
    private final int shimmerColor;
    private final int duration;
    private final int layoutRes;
    private final boolean shimmer;
    private final View view;
    /**
     * This is created once, for the view that is swapped out and restored.
     */
    private final ViewReplacer viewReplacer;
    private boolean shown = false;

    private ViewSkeletonScreen(Builder builder) {
        this.view = builder.view;
        this.layoutRes = builder.layoutRes;
        this.shimmer = builder.shimmer;
        this.duration = builder.duration;
        this.angle = builder.angle;
        this.shimmerColor = builder.shimmerColor;
        this.viewReplacer = new ViewReplacer(builder.view);
    }

    @Nullable
    private View createReplacementView() {
        ViewParent parent = view.getParent();
        // Without a parent there is nothing to swap into, so the error is logged and no
        // placeholder is made.
        if (parent == null) {
            SentryLogcatAdapter.e(TAG, "the source view have not attach to any view");
            return null;
        }
        ViewGroup parentView = (ViewGroup) parent;
        if (shimmer) {
            return createShimmerLayout(parentView);
        } else {
            // The parent is passed only so the inflated root gets fitting layout params. The
            // ViewReplacer inserts it.
            return LayoutInflater.from(view.getContext()).inflate(layoutRes, parentView, false);
        }
    }

    @NonNull
    private ShimmerLayout createShimmerLayout(ViewGroup parentView) {
        // The root of `layout_shimmer` must be a ShimmerLayout, or this cast throws.
        final ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.layout_shimmer, parentView, false);
        shimmerLayout.setShimmerColor(shimmerColor);
        shimmerLayout.setShimmerAngle(angle);
        shimmerLayout.setShimmerAnimationDuration(duration);
        // The placeholder is inflated against the shimmer container, so its layout params suit
        // that container.
        shimmerLayout.addView(LayoutInflater.from(view.getContext()).inflate(layoutRes, shimmerLayout, false));
        // The animation stops when the view is detached and restarts when it is reattached, so it
        // runs only while on screen.
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shimmerLayout.startShimmerAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shimmerLayout.stopShimmerAnimation();
            }
        });
        // It is also started at once, whether or not the layout is attached yet.
        shimmerLayout.startShimmerAnimation();
        return shimmerLayout;
    }

    @Override
    public void show() {
        if (shown) {
            return;
        }

        // A new placeholder is built on every `show`. The previous one is dropped by `restore`.
        View replacementView = createReplacementView();
        if (replacementView != null) {
            viewReplacer.replace(replacementView);
        }
        // This is set even when no placeholder was made, so a later `hide` still calls `restore`.
        shown = true;
    }

    @Override
    public void hide() {
        if (!shown) {
            return;
        }

        viewReplacer.restore();
        shown = false;
    }

    public static class Builder {
        private final View view;
        private boolean shimmer = true;
        private int duration = 1000;
        private int angle = 20;
        private int shimmerColor;
        /**
         * There is no default. `load` must be called before `show`, because `show` inflates this
         * resource.
         */
        @LayoutRes
        private int layoutRes;

        public Builder(View view) {
            this.view = view;
            this.shimmerColor = ResourceUtilsKt.resolveColorAttribute(
                    com.miralio.android.uikit.R.attr.color_other_skeleton, view.getContext(), 0);
        }

        /**
         * @param shimmer 当加载数据的时候是否显示 shimmer，如果 true 则显示，false 则不显示，默认是 true
         */
        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /**
         * 骨架屏的 layout 文件
         */
        public Builder load(@LayoutRes int layoutReference) {
            this.layoutRes = layoutReference;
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
            this.shimmerColor = ContextCompat.getColor(view.getContext(), color);
            return this;
        }

        /**
         * 设置 shimmer 动画的颜色
         */
        public Builder colorAttr(@AttrRes int attr) {
            // This falls back to the current colour, so an attribute that does not resolve keeps
            // the theme default or the colour set earlier.
            this.shimmerColor = ResourceUtilsKt.getColorByAttr(view, attr, shimmerColor);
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
         * 构建 ViewSkeletonScreen
         */
        public ViewSkeletonScreen build() {
            // Each call makes a new screen with its own ViewReplacer over the same view.
            return new ViewSkeletonScreen(this);
        }
    }
}
