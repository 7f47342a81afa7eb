/*
 * Holds a FrameLayout root plus a variant number. getRoot returns that root whatever the variant,
 * and the class does no child lookup of its own, so instances come straight from the constructor.
 */
package app.ui.performance;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameStateBinding implements ViewBinding {

    // Tells apart the layouts that share this binding class.
    public final int variant;

    public final FrameLayout root;

    public FrameStateBinding(FrameLayout root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return root;
            case 1: return root;
            default: return root;
        }
    }
}
