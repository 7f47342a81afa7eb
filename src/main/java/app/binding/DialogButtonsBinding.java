/*
 * Wraps a view binding whose views are stored untyped, with an integer kind that decides how
 * getRoot casts the stored view. inflate adds the layout uikit_widget_dialog_button_layout_two
 * into a given LinearLayout, finds the primary and secondary buttons in it, and returns a kind 6
 * binding. The three-argument constructor builds kind 10, which keeps its root in secondaryView
 * instead of root. All fields are final, so a binding's kind and views never change after
 * construction.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.premier.impl.presentation.root.view.PremierDetailsRootView;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTiersView;
import com.google.android.material.card.MaterialCardView;

import app.pricealerts.binding.InstrumentOrderItemBinding;
import com.miralio.android.uikit.widgets.tab.TextTabView;

public final class DialogButtonsBinding implements ViewBinding {

    /**
     * Selects the cast in getRoot. Kind 10 is the one case where the returned root is read from
     * secondaryView.
     */
    public final int kind;
    public final View root;
    public final View secondaryView;
    public final Object extra;

    /**
     * The caller must pass a kind whose cast in getRoot fits the real class of viewGroup.
     * Otherwise getRoot throws ClassCastException on its first call.
     */
    public DialogButtonsBinding(ViewGroup viewGroup, View view, Object extraObject, int i) {
        this.kind = i;
        this.root = viewGroup;
        this.secondaryView = view;
        this.extra = extraObject;
    }

    /**
     * A null parent throws NullPointerException("parent"). Because the layout is attached to
     * linearLayout, the ID lookups search that parent. On success, root is the LinearLayout,
     * secondaryView the primary button and extra the secondary button.
     */
    public static DialogButtonsBinding inflate(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        if (linearLayout != null) {
            layoutInflater.inflate(R.layout.uikit_widget_dialog_button_layout_two, linearLayout);
            int i = R.id.primaryButton;
            TextButton findChildView = (TextButton) ViewBindings.findChildViewById(linearLayout, R.id.primaryButton);
            if (findChildView != null) {
                int i2 = R.id.secondaryButton;
                TextButton findChildView2 = (TextButton) ViewBindings.findChildViewById(linearLayout, R.id.secondaryButton);
                if (findChildView2 != null) {
                    return new DialogButtonsBinding(linearLayout, findChildView, findChildView2, 6);
                }
                // The error message names the first missing ID. If the primary button was found
                // and the secondary was not, i switches so the message names the secondary button.
                i = i2;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        // Any kind outside 0 to 10 falls to default and is cast to LinearLayout. Kind 6 returns
        // root uncast, which fits the LinearLayout stored by inflate.
        switch (kind) {
            case 0:
                return (SwipeLayoutButton) root;
            case 1:
                return (NextQuarterTiersView) root;
            case 2:
                return (PremierDetailsRootView) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (MaterialCardView) root;
            case 6:
                return root;
            case 7:
                return (TextTabView) root;
            case 8:
                return (FrameLayout) root;
            case 9:
                return (ConstraintLayout) root;
            case 10:
                // This constructor puts the SwipeLayout in secondaryView and the SwipeLayoutButton
                // in root. So kind 10 returns secondaryView, and root here is not the root view.
                return (SwipeLayout) secondaryView;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Sets kind 10 itself. The item binding goes into extra.
     */
    public DialogButtonsBinding(SwipeLayout swipeLayout, SwipeLayoutButton swipeLayoutButton, InstrumentOrderItemBinding instrumentOrderItemBinding) {
        this.kind = 10;
        this.secondaryView = swipeLayout;
        this.root = swipeLayoutButton;
        this.extra = instrumentOrderItemBinding;
    }
}
