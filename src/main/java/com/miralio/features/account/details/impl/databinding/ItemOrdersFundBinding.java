/*
 * Wraps the card at the root of the item_orders_fund layout and keeps typed references to its
 * close-all button, its opened-orders container, and the counter badge and title inside it. A
 * binding comes either from inflate, which creates the card and optionally adds it to a parent, or
 * from bind on an existing card. Either way, every child must be found by ID before the
 * constructor runs, so none of the final fields is ever left null.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.account.details.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrdersFundBinding implements ViewBinding {

    public final MaterialCardView root;
    @NonNull
    public final TextButton closeAllOrdersButton;
    @NonNull
    public final ConstraintLayout openedOrdersContainer;
    @NonNull
    public final BadgeView openedOrdersCounter;
    @NonNull
    public final TextView openedOrdersTitle;

    public ItemOrdersFundBinding(
            MaterialCardView root,
            TextButton closeAllOrdersButton,
            ConstraintLayout openedOrdersContainer,
            BadgeView openedOrdersCounter,
            TextView openedOrdersTitle
    ) {
        this.root = root;
        this.closeAllOrdersButton = closeAllOrdersButton;
        this.openedOrdersContainer = openedOrdersContainer;
        this.openedOrdersCounter = openedOrdersCounter;
        this.openedOrdersTitle = openedOrdersTitle;
    }

    /**
     * Checks the button, container, counter and title in that order and stops at the first one
     * that is missing. id always holds the ID of the lookup just made, so if openedOrdersCounter
     * is absent the message ends with the resource name of R.id.openedOrdersCounter, even though
     * the button and container were found. The root view is cast to MaterialCardView, so binding a
     * layout whose root is another type throws ClassCastException.
     */
    @NonNull
    public static ItemOrdersFundBinding bind(@NonNull View rootView) {
        int id = R.id.closeAllOrdersButton;
        TextButton closeAllOrdersButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
        if (closeAllOrdersButton != null) {
            id = R.id.openedOrdersContainer;
            ConstraintLayout openedOrdersContainer = (ConstraintLayout) ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (openedOrdersContainer != null) {
                id = R.id.openedOrdersCounter;
                BadgeView openedOrdersCounter = (BadgeView) ViewBindings.findChildViewById(
                        rootView,
                        id
                );
                if (openedOrdersCounter != null) {
                    id = R.id.openedOrdersTitle;
                    TextView openedOrdersTitle = (TextView) ViewBindings.findChildViewById(
                            rootView,
                            id
                    );
                    if (openedOrdersTitle != null) {
                        return new ItemOrdersFundBinding(
                                (MaterialCardView) rootView,
                                closeAllOrdersButton,
                                openedOrdersContainer,
                                openedOrdersCounter,
                                openedOrdersTitle
                        );
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                )
        );
    }

    /**
     * Creates an unattached card with no parent, so the root gets no layout params from a parent
     * until some later code adds it to one.
     */
    @NonNull
    public static ItemOrdersFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to build layout params, while attachment is done
     * explicitly with addView. The method returns bind(root) rather than calling the constructor,
     * so a layout missing any required child fails here, at inflation time. attachToParent true
     * with a null parent throws from addView.
     */
    @NonNull
    public static ItemOrdersFundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_orders_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

}
