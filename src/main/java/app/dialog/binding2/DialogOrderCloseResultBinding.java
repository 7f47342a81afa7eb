/*
 * Inflates the order-close result dialog layout and gathers its child views into one holder whose
 * public final fields callers use to fill in the result. The static inflate method builds the view
 * tree, looks up every expected id in a fixed order, and only then calls the constructor, so a
 * binding from inflate exists only when every looked-up view was found. The root is cast to
 * LinearLayout before construction. Any id that finds no view stops the lookups and raises an
 * exception carrying that id's resource name, so layout and binding must change together.
 */
package app.dialog.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.instrument.widget.SparkLineView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogOrderCloseResultBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the view getRoot returns; inflate casts the layout root to
     * LinearLayout, so a different root element type in the layout fails with a ClassCastException
     * there.
     */
    public final LinearLayout rootView;

    public final TextButton action1Button;

    public final TextButton action2Button;

    public final BadgeView bottomPriceView;

    public final IconButton closeButton;

    public final TextView closeDescView;

    public final ConstraintLayout contentLayout;

    public final TextView descView;

    public final InstrumentFlagView flagView;

    public final TextView formulaePrice1DescView;

    public final TextView formulaePrice1View;

    public final TextView formulaePrice2DescView;

    public final TextView formulaePrice2View;

    public final TextView formulaeVolumeView;

    public final TextView instrumentView;

    public final TextView profitLabelView;

    public final TextView profitView;

    public final LinearLayout resultLineView;

    public final TextView sparkLineTitleView;

    public final SparkLineView sparkLineView;

    public final TextView titleView;

    public final BadgeView topPriceView;

    /**
     * Stores each view as given with no checks; inflate passes only views it found, but a direct
     * caller could pass null and it would be kept.
     */
    public DialogOrderCloseResultBinding(LinearLayout rootView,
                                         TextButton action1Button, TextButton action2Button,
                                         BadgeView bottomPriceView, IconButton closeButton,
                                         TextView closeDescView, ConstraintLayout contentLayout,
                                         TextView descView, InstrumentFlagView flagView,
                                         TextView formulaePrice1DescView, TextView formulaePrice1View,
                                         TextView formulaePrice2DescView, TextView formulaePrice2View,
                                         TextView formulaeVolumeView, TextView instrumentView,
                                         TextView profitLabelView, TextView profitView,
                                         LinearLayout resultLineView, TextView sparkLineTitleView,
                                         SparkLineView sparkLineView, TextView titleView,
                                         BadgeView topPriceView) {
        this.rootView = rootView;
        this.action1Button = action1Button;
        this.action2Button = action2Button;
        this.bottomPriceView = bottomPriceView;
        this.closeButton = closeButton;
        this.closeDescView = closeDescView;
        this.contentLayout = contentLayout;
        this.descView = descView;
        this.flagView = flagView;
        this.formulaePrice1DescView = formulaePrice1DescView;
        this.formulaePrice1View = formulaePrice1View;
        this.formulaePrice2DescView = formulaePrice2DescView;
        this.formulaePrice2View = formulaePrice2View;
        this.formulaeVolumeView = formulaeVolumeView;
        this.instrumentView = instrumentView;
        this.profitLabelView = profitLabelView;
        this.profitView = profitView;
        this.resultLineView = resultLineView;
        this.sparkLineTitleView = sparkLineTitleView;
        this.sparkLineView = sparkLineView;
        this.titleView = titleView;
        this.topPriceView = topPriceView;
    }

    @Override
    public View getRoot() {
        // Hands back the root as a plain View so code written against the ViewBinding interface
        // can attach the dialog content without knowing this concrete type.
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView
     * directly; the method either returns a fully populated binding or throws, never null.
     */
    public static DialogOrderCloseResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the inflater use parent for layout params while
        // leaving attachment to the explicit addView below, which appends the view as the parent's
        // last child.
        View rootView = inflater.inflate(R.layout.dialog_order_close_result, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Holds the id currently being looked up, so when the block is left early it still
        // identifies the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the error code after it;
        // reaching the return inside means every lookup succeeded.
        missingId:
        {
            // findChildViewById searches below rootView; the cast assumes the layout gives this id
            // a matching widget type, otherwise a ClassCastException is thrown instead of the
            // missing-id error.
            id = R.id.action1Button;
            TextButton action1Button = (TextButton) ViewBindings.findChildViewById(rootView, id);
            if (action1Button == null) {
                break missingId;
            }

            id = R.id.action2Button;
            TextButton action2Button = (TextButton) ViewBindings.findChildViewById(rootView, id);
            if (action2Button == null) {
                break missingId;
            }

            id = R.id.bottomPriceView;
            BadgeView bottomPriceView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (bottomPriceView == null) {
                break missingId;
            }

            // Some views, like this one, are looked up and required but not stored in a field;
            // removing such a view from the layout still makes inflate throw while its lookup
            // remains here.
            id = R.id.closeBracketView;
            TextView closeBracketView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeBracketView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            IconButton closeButton = (IconButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.closeDescView;
            TextView closeDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeDescView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.descView;
            TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.dividerView;
            DividerView dividerView = (DividerView) ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.flagView;
            InstrumentFlagView flagView = (InstrumentFlagView) ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.formulaeMinus1View;
            ImageView formulaeMinus1View = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (formulaeMinus1View == null) {
                break missingId;
            }

            id = R.id.formulaeMultiplyView;
            ImageView formulaeMultiplyView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (formulaeMultiplyView == null) {
                break missingId;
            }

            id = R.id.formulaePrice1DescView;
            TextView formulaePrice1DescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formulaePrice1DescView == null) {
                break missingId;
            }

            id = R.id.formulaePrice1View;
            TextView formulaePrice1View = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formulaePrice1View == null) {
                break missingId;
            }

            id = R.id.formulaePrice2DescView;
            TextView formulaePrice2DescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formulaePrice2DescView == null) {
                break missingId;
            }

            id = R.id.formulaePrice2View;
            TextView formulaePrice2View = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formulaePrice2View == null) {
                break missingId;
            }

            id = R.id.formulaeVolumeDescView;
            TextView formulaeVolumeDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formulaeVolumeDescView == null) {
                break missingId;
            }

            id = R.id.formulaeVolumeView;
            TextView formulaeVolumeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formulaeVolumeView == null) {
                break missingId;
            }

            id = R.id.instrumentView;
            TextView instrumentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (instrumentView == null) {
                break missingId;
            }

            id = R.id.openBracketView;
            TextView openBracketView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openBracketView == null) {
                break missingId;
            }

            id = R.id.profitLabelView;
            TextView profitLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profitLabelView == null) {
                break missingId;
            }

            id = R.id.profitView;
            TextView profitView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profitView == null) {
                break missingId;
            }

            id = R.id.resultLineView;
            LinearLayout resultLineView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (resultLineView == null) {
                break missingId;
            }

            // sparkLineLayout must be present, although only sparkLineTitleView and sparkLineView
            // are kept as fields.
            id = R.id.sparkLineLayout;
            ConstraintLayout sparkLineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (sparkLineLayout == null) {
                break missingId;
            }

            id = R.id.sparkLineTitleView;
            TextView sparkLineTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sparkLineTitleView == null) {
                break missingId;
            }

            id = R.id.sparkLineView;
            SparkLineView sparkLineView = (SparkLineView) ViewBindings.findChildViewById(rootView, id);
            if (sparkLineView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.topPriceView;
            BadgeView topPriceView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (topPriceView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; many are TextView, so
            // swapping two of them still compiles but wires text into the wrong view.
            return new DialogOrderCloseResultBinding((LinearLayout) rootView, action1Button,
                    action2Button, bottomPriceView, closeButton, closeDescView, contentLayout, descView,
                    flagView, formulaePrice1DescView, formulaePrice1View, formulaePrice2DescView,
                    formulaePrice2View, formulaeVolumeView, instrumentView, profitLabelView, profitView,
                    resultLineView, sparkLineTitleView, sparkLineView, titleView, topPriceView);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with an exception means callers learn about a layout mismatch at inflation
        // time, not later on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
