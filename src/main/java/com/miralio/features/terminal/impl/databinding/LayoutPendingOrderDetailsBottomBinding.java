/*
 * Wraps an inflated pending-order details bottom layout so callers get typed references to its
 * root, a nested buttons binding and a values bar frame. Both inflate overloads end in bind, which
 * finds the required children by ID and throws a NullPointerException naming the first one it
 * cannot find. The root LinearLayout is stored twice, as rootView and as bottomLayout, so both
 * fields point at the same view.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class LayoutPendingOrderDetailsBottomBinding implements ViewBinding {
    /**
     * Receives the same LinearLayout as bottomLayout when built through bind, and is what getRoot
     * returns.
     */
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final DialogPendingOrderDetailsButtonsBinding buttonsLayout;
    @NonNull
    public final FrameLayout valuesBarLayout;

    public LayoutPendingOrderDetailsBottomBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout bottomLinearLayout, @NonNull DialogPendingOrderDetailsButtonsBinding dialogPendingOrderDetailsButtonsBinding, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.bottomLayout = bottomLinearLayout;
        this.buttonsLayout = dialogPendingOrderDetailsButtonsBinding;
        this.valuesBarLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPendingOrderDetailsBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPendingOrderDetailsBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching, so the parent only supplies layout parameters;
        // when z is true it is added by hand below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_pending_order_details_bottom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutPendingOrderDetailsBottomBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before a missing child is reported.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.buttonsLayout;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            // The buttons child is bound as its own nested binding before the values bar is
            // searched for.
            DialogPendingOrderDetailsButtonsBinding bind = DialogPendingOrderDetailsButtonsBinding.bind(findChildViewById);
            int valuesBarId = R.id.valuesBarLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, valuesBarId);
            if (frameLayout != null) {
                return new LayoutPendingOrderDetailsBottomBinding(linearLayout, linearLayout, bind, frameLayout);
            }
            // This switches the ID used in the message. If buttonsLayout is found but
            // valuesBarLayout is not, the error names valuesBarLayout rather than buttonsLayout.
            i = valuesBarId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
