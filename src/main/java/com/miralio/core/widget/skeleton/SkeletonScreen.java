/*
 * A two-call contract for putting a placeholder skeleton in place and taking it away.
 */
package com.miralio.core.widget.skeleton;

public interface SkeletonScreen {
    /**
     * 显示骨架屏
     */
    void show();

    /**
     * 隐藏骨架屏
     */
    void hide();
}
