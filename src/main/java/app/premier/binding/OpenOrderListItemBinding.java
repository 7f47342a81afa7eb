/*
 * Holds one root view and up to three child references for several differently typed item layouts,
 * with the int variant recording which type the root is. Constructors store their arguments by
 * field name and either fix the variant or accept it from the caller. getRoot casts the shared
 * ViewGroup back to the type for that variant. inflate builds from the open-order layout: it
 * requires three children, wraps the order child through InstrumentOrderItemBinding.bind, and
 * records variant 9, the SwipeLayout case.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.widgets.PerformanceTradingSavingsBenefitsView;
import com.google.android.material.card.MaterialCardView;

import app.pricealerts.binding.InstrumentOrderItemBinding;
import androidx.viewbinding.ViewBindings;
import widgets.ContainerLayout;

/**
 * Binding shared by several layouts; {@code variant} selects the layout type of the root.
 */
public final class OpenOrderListItemBinding implements ViewBinding {
    /**
     * Must match the actual class of rootView, because getRoot casts by it and a mismatch throws
     * ClassCastException.
     */
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    public final View closeButton;
    public final View modifyButton;
    /**
     * Typed Object because it holds either a View from the first, third and fourth constructors,
     * or whatever the Object-typed constructor receives, such as the binding inflate gets from
     * InstrumentOrderItemBinding.bind.
     */
    public final Object orderView;

    /**
     * The overloads differ only in parameter types and order, so the static types of a call's
     * arguments decide which one runs. Each overload assigns by field name regardless of position.
     */
    public OpenOrderListItemBinding(ViewGroup rootView, View closeButton, View orderView,
                                    TextView modifyButton, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.orderView = orderView;
        this.modifyButton = modifyButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each variant casts the shared root to its own layout type
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (MaterialCardView) rootView;
            case 4:
                return (PerformanceTradingSavingsBenefitsView) rootView;
            case 5:
                return (MaterialCardView) rootView;
            case 6:
                return (BadgeView) rootView;
            case 7:
                return (ChipView) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (SwipeLayout) rootView;
            case 10:
                return (LinearLayout) rootView;
            case 11:
                return (ConstraintLayout) rootView;
            default:
                // Any variant outside 0 to 11 falls through to this ContainerLayout cast.
                return (ContainerLayout) rootView;
        }
    }

    public OpenOrderListItemBinding(ViewGroup rootView, View closeButton, View modifyButton,
                                    Object orderView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.modifyButton = modifyButton;
        this.orderView = orderView;
    }

    public OpenOrderListItemBinding(ViewGroup rootView, TextView modifyButton, View closeButton,
                                    FrameLayout orderView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.modifyButton = modifyButton;
        this.closeButton = closeButton;
        this.orderView = orderView;
    }

    /**
     * Fixes variant 8, which getRoot treats as ConstraintLayout and which matches this rootView
     * type. The badge is stored as closeButton and the second TextView as orderView.
     */
    public OpenOrderListItemBinding(ImageView iconView, TextView modifyButton, TextView orderView,
                                    ConstraintLayout rootView, BadgeView closeButton) {
        this.variant = 8;
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.modifyButton = modifyButton;
        this.orderView = orderView;
    }

    @NonNull
    public static OpenOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent) {

        // parent may be null; LayoutInflater then inflates without parent layout params. This
        // method never attaches the view in either case.
        View root = inflater.inflate(R.layout.list_item_open_order, parent, false);
        // id follows the lookup in progress, so the exception after the labelled block names the
        // first child that was not found.
        int id;
        missingId: {
            id = R.id.closeButton;
            SwipeLayoutButton closeButton = ViewBindings.findChildViewById(root, R.id.closeButton);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.modifyButton;
            SwipeLayoutButton modifyButton = ViewBindings.findChildViewById(root, R.id.modifyButton);
            if (modifyButton == null) {
                break missingId;
            }
            id = R.id.orderView;
            View orderView = ViewBindings.findChildViewById(root, R.id.orderView);
            if (orderView == null) {
                break missingId;
            }
            // The order child is bound as its own nested binding, and that binding, not the raw
            // view, is what orderView stores.
            InstrumentOrderItemBinding orderBinding = InstrumentOrderItemBinding.bind(orderView);
            // Variant 9 makes getRoot cast back to SwipeLayout, the same type the root is cast to
            // here.
            return new OpenOrderListItemBinding((SwipeLayout) root, closeButton, modifyButton, orderBinding, 9);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
