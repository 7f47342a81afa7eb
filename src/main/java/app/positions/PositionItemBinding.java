/*
 * View binding that holds references to the child widgets of a position list item and exposes its
 * root through getRoot. The static bind method looks up each required child by ID in a fixed order
 * and builds an instance through the constructor that sets layoutType to 2, throwing with the
 * resource name of the first missing child. The other two constructors accept different widget
 * types for the same field names and set layoutType to 0 or 1, so the declared field types are
 * broad enough to hold any of them.
 */
package app.positions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

// One binding class serves three layouts; layoutType tells which constructor filled the fields.
public final class PositionItemBinding implements ViewBinding {
    /**
     * 0, 1 or 2 depending on which constructor ran; callers should check it before casting
     * countView, flagView, slLabelView or tpLabelView to a concrete widget type.
     */
    public final int layoutType;
    public final ConstraintLayout rootView;
    public final TextView amountView;
    public final TextView quoteView;
    public final TextView symbolView;
    public final TextView typeView;
    /**
     * Declared as View or ViewGroup because the constructors store different widget classes here,
     * such as EditText, BadgeView or TextView for countView.
     */
    public final View countView;
    public final View flagView;
    public final View slLabelView;
    public final ViewGroup tpLabelView;

    /**
     * The TextFieldView root goes into a ConstraintLayout field, so TextFieldView must be a
     * ConstraintLayout subtype for this to compile; note the parameter order differs from the
     * field order.
     */
    public PositionItemBinding(TextFieldView rootView, TextView amountView, TextView quoteView,
                               EditText countView, LinearLayout flagView, TextView symbolView,
                               FrameLayout slLabelView, TextView typeView, FrameLayout tpLabelView) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.amountView = amountView;
        this.quoteView = quoteView;
        this.countView = countView;
        this.flagView = flagView;
        this.symbolView = symbolView;
        this.slLabelView = slLabelView;
        this.typeView = typeView;
        this.tpLabelView = tpLabelView;
    }

    /**
     * Requires every listed child to be present under rootView; a null lookup stops the chain and
     * falls through to the exception below.
     */
    public static PositionItemBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // thrown message names exactly that view; here amountView is reported if it is absent.
        int id = R.id.amountView;
        TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.amountView);
        if (amountView != null) {
            id = R.id.countView;
            BadgeView countView = (BadgeView) ViewBindings.findChildViewById(rootView, R.id.countView);
            if (countView != null) {
                id = R.id.flagView;
                InstrumentFlagView flagView = (InstrumentFlagView) ViewBindings.findChildViewById(rootView, R.id.flagView);
                if (flagView != null) {
                    // The cast happens only after amountView, countView and flagView are found; a
                    // root that is not a ConstraintLayout fails here with ClassCastException
                    // rather than the missing-view exception.
                    ConstraintLayout itemView = (ConstraintLayout) rootView;
                    id = R.id.quoteView;
                    TextView quoteView = (TextView) ViewBindings.findChildViewById(rootView, R.id.quoteView);
                    if (quoteView != null) {
                        id = R.id.slLabelView;
                        BadgeView slLabelView = (BadgeView) ViewBindings.findChildViewById(rootView, R.id.slLabelView);
                        if (slLabelView != null) {
                            id = R.id.soView;
                            // soView must exist for binding to succeed, yet only its presence is
                            // checked and no field receives it.
                            if ((BadgeView) ViewBindings.findChildViewById(rootView, R.id.soView) != null) {
                                id = R.id.symbolView;
                                TextView symbolView = (TextView)
                                        ViewBindings.findChildViewById(rootView, R.id.symbolView);
                                if (symbolView != null) {
                                    id = R.id.tpLabelView;
                                    BadgeView tpLabelView = (BadgeView)
                                            ViewBindings.findChildViewById(rootView, R.id.tpLabelView);
                                    if (tpLabelView != null) {
                                        id = R.id.typeView;
                                        TextView typeView = (TextView)
                                                ViewBindings.findChildViewById(rootView, R.id.typeView);
                                        if (typeView != null) {
                                            // These argument types match the parameter types of
                                            // the constructor that sets layoutType to 2, so every
                                            // instance built by bind reports that value.
                                            return new PositionItemBinding(
                                                    itemView,
                                                    amountView,
                                                    countView,
                                                    flagView,
                                                    quoteView,
                                                    slLabelView,
                                                    symbolView,
                                                    tpLabelView,
                                                    typeView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the last attempted ID into its full resource name for the error message; it is
        // reached only when some required lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Returns the root as stored by whichever constructor ran, satisfying ViewBinding.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Stores the widgets found by bind; countView, slLabelView and tpLabelView are BadgeViews and
     * flagView an InstrumentFlagView.
     */
    public PositionItemBinding(ConstraintLayout rootView, TextView amountView, BadgeView countView,
                               InstrumentFlagView flagView, TextView quoteView, BadgeView slLabelView,
                               TextView symbolView, BadgeView tpLabelView, TextView typeView) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.amountView = amountView;
        this.countView = countView;
        this.flagView = flagView;
        this.quoteView = quoteView;
        this.slLabelView = slLabelView;
        this.symbolView = symbolView;
        this.tpLabelView = tpLabelView;
        this.typeView = typeView;
    }

    /**
     * In this variant countView and flagView are TextViews, slLabelView is an ImageView and
     * tpLabelView a ConstraintLayout, hence the broad field types.
     */
    public PositionItemBinding(ConstraintLayout rootView, TextView amountView, TextView quoteView,
                               TextView symbolView, TextView typeView, TextView countView, TextView flagView,
                               ImageView slLabelView, ConstraintLayout tpLabelView) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.amountView = amountView;
        this.quoteView = quoteView;
        this.symbolView = symbolView;
        this.typeView = typeView;
        this.countView = countView;
        this.flagView = flagView;
        this.slLabelView = slLabelView;
        this.tpLabelView = tpLabelView;
    }

}
