package com.miralio.core.widget.skeleton;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts another view in the source view's place in its parent, at the same index and with the
 * same layout params, and puts the source back on restore.
 */
public class ViewReplacer {

    private final View sourceView;
    private View targetView;
    private ViewGroup sourceParentView;
    private int sourceViewIndexInParent;

    public ViewReplacer(View sourceView) {
        this.sourceView = sourceView;
    }

    public void replace(View targetView) {
        if (targetView == null || this.targetView == targetView) {
            return;
        }
        if (sourceParentView == null) {
            sourceParentView = (ViewGroup) sourceView.getParent();
            if (sourceParentView == null) {
                return;
            }
            sourceViewIndexInParent = sourceParentView.indexOfChild(sourceView);
        }
        if (targetView.getParent() != null) {
            ((ViewGroup) targetView.getParent()).removeView(targetView);
        }
        View current = this.targetView != null ? this.targetView : sourceView;
        sourceParentView.removeView(current);
        sourceParentView.addView(targetView, sourceViewIndexInParent, sourceView.getLayoutParams());
        this.targetView = targetView;
    }

    public void restore() {
        if (sourceParentView == null || targetView == null) {
            return;
        }
        sourceParentView.removeView(targetView);
        sourceParentView.addView(sourceView, sourceViewIndexInParent, sourceView.getLayoutParams());
        targetView = null;
    }
}
