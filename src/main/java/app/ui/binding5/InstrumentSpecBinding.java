/*
 * Binds the fragment_instrument_spec layout: a ScrollView root with a TopBarView and text views
 * for commission, contract size, hedged margin, margin rates, market opening time, volume limits
 * and step, spread unit, stop level and swaps. inflate looks up twenty-one children in
 * alphabetical id order and keeps nineteen as fields; clockView and timeChevronView must exist but
 * are not stored. Any missing child aborts with a NullPointerException naming its resource, so a
 * binding returned by inflate has no null field.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InstrumentSpecBinding implements ViewBinding {
    public final ScrollView rootView;

    /**
     * commissionLabelView is a separate TextView from commissionView, so the label and the value
     * can be set independently.
     */
    public final TextView commissionLabelView;

    public final LinearLayout commissionLayout;

    public final TextView commissionView;

    public final TextView contractSizeView;

    public final TextView hedgedMarginView;

    public final TextView marginRateLongView;

    public final TextView marginRateShortView;

    /**
     * marketOpensLabelView and marketOpensTimeView are text views distinct from the
     * marketOpensView layout, each stored in its own field.
     */
    public final TextView marketOpensLabelView;

    public final TextView marketOpensTimeView;

    public final ConstraintLayout marketOpensView;

    public final TextView maxVolumeView;

    public final TextView minVolumeView;

    public final TextView spreadUnitView;

    public final TextView stepVolumeView;

    public final TextView stopLevelView;

    /**
     * swapLayout is stored along with both swap text views, so the layout and each value can be
     * reached without further lookups.
     */
    public final LinearLayout swapLayout;

    public final TextView swapLongView;

    public final TextView swapShortView;

    public final TopBarView topBar;

    /**
     * Assigns each view unchecked; the non-null guarantee holds only for bindings produced by
     * inflate.
     */
    public InstrumentSpecBinding(ScrollView rootView, TextView commissionLabelView,
            LinearLayout commissionLayout, TextView commissionView, TextView contractSizeView,
            TextView hedgedMarginView, TextView marginRateLongView, TextView marginRateShortView,
            TextView marketOpensLabelView, TextView marketOpensTimeView,
            ConstraintLayout marketOpensView, TextView maxVolumeView, TextView minVolumeView,
            TextView spreadUnitView, TextView stepVolumeView, TextView stopLevelView,
            LinearLayout swapLayout, TextView swapLongView, TextView swapShortView,
            TopBarView topBar) {
        this.rootView = rootView;
        this.commissionLabelView = commissionLabelView;
        this.commissionLayout = commissionLayout;
        this.commissionView = commissionView;
        this.contractSizeView = contractSizeView;
        this.hedgedMarginView = hedgedMarginView;
        this.marginRateLongView = marginRateLongView;
        this.marginRateShortView = marginRateShortView;
        this.marketOpensLabelView = marketOpensLabelView;
        this.marketOpensTimeView = marketOpensTimeView;
        this.marketOpensView = marketOpensView;
        this.maxVolumeView = maxVolumeView;
        this.minVolumeView = minVolumeView;
        this.spreadUnitView = spreadUnitView;
        this.stepVolumeView = stepVolumeView;
        this.stopLevelView = stopLevelView;
        this.swapLayout = swapLayout;
        this.swapLongView = swapLongView;
        this.swapShortView = swapShortView;
        this.topBar = topBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InstrumentSpecBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the ScrollView root itself; if attachToParent is true, the
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_instrument_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Every failed lookup breaks out of this block with id set to the view being searched. For
        // instance, with marginRateShortView absent, the seven earlier lookups succeed, id stays
        // R.id.marginRateShortView, and the exception message names it; later ids such as topBar
        // are never searched.
        missingId: {
            // clockView is required for inflate to succeed but is held only in this local, so the
            // binding exposes no field for it.
            id = R.id.clockView;
            // The cast is applied at lookup time; an id present on a view of another type throws
            // ClassCastException instead of reaching the missing-view message.
            ImageView clockView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (clockView == null) {
                break missingId;
            }

            id = R.id.commissionLabelView;
            TextView commissionLabelView = (TextView) ViewBindings.findChildViewById(root, id);
            if (commissionLabelView == null) {
                break missingId;
            }

            id = R.id.commissionLayout;
            LinearLayout commissionLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (commissionLayout == null) {
                break missingId;
            }

            id = R.id.commissionView;
            TextView commissionView = (TextView) ViewBindings.findChildViewById(root, id);
            if (commissionView == null) {
                break missingId;
            }

            id = R.id.contractSizeView;
            TextView contractSizeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (contractSizeView == null) {
                break missingId;
            }

            id = R.id.hedgedMarginView;
            TextView hedgedMarginView = (TextView) ViewBindings.findChildViewById(root, id);
            if (hedgedMarginView == null) {
                break missingId;
            }

            id = R.id.marginRateLongView;
            TextView marginRateLongView = (TextView) ViewBindings.findChildViewById(root, id);
            if (marginRateLongView == null) {
                break missingId;
            }

            id = R.id.marginRateShortView;
            TextView marginRateShortView = (TextView) ViewBindings.findChildViewById(root, id);
            if (marginRateShortView == null) {
                break missingId;
            }

            id = R.id.marketOpensLabelView;
            TextView marketOpensLabelView = (TextView) ViewBindings.findChildViewById(root, id);
            if (marketOpensLabelView == null) {
                break missingId;
            }

            id = R.id.marketOpensTimeView;
            TextView marketOpensTimeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (marketOpensTimeView == null) {
                break missingId;
            }

            // marketOpensView is a ConstraintLayout kept as a field, unlike clockView and
            // timeChevronView, which are only checked.
            id = R.id.marketOpensView;
            ConstraintLayout marketOpensView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (marketOpensView == null) {
                break missingId;
            }

            id = R.id.maxVolumeView;
            TextView maxVolumeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (maxVolumeView == null) {
                break missingId;
            }

            id = R.id.minVolumeView;
            TextView minVolumeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (minVolumeView == null) {
                break missingId;
            }

            id = R.id.spreadUnitView;
            TextView spreadUnitView = (TextView) ViewBindings.findChildViewById(root, id);
            if (spreadUnitView == null) {
                break missingId;
            }

            id = R.id.stepVolumeView;
            TextView stepVolumeView = (TextView) ViewBindings.findChildViewById(root, id);
            if (stepVolumeView == null) {
                break missingId;
            }

            id = R.id.stopLevelView;
            TextView stopLevelView = (TextView) ViewBindings.findChildViewById(root, id);
            if (stopLevelView == null) {
                break missingId;
            }

            // swapLayout is checked before swapLongView and swapShortView, so when all three are
            // missing the message names swapLayout.
            id = R.id.swapLayout;
            LinearLayout swapLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (swapLayout == null) {
                break missingId;
            }

            id = R.id.swapLongView;
            TextView swapLongView = (TextView) ViewBindings.findChildViewById(root, id);
            if (swapLongView == null) {
                break missingId;
            }

            id = R.id.swapShortView;
            TextView swapShortView = (TextView) ViewBindings.findChildViewById(root, id);
            if (swapShortView == null) {
                break missingId;
            }

            // timeChevronView, like clockView, must be present yet is not kept; it is the
            // second-to-last lookup.
            id = R.id.timeChevronView;
            ImageView timeChevronView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (timeChevronView == null) {
                break missingId;
            }

            // topBar comes last in the order, so its absence is reported only when all twenty
            // earlier children exist.
            id = R.id.topBar;
            TopBarView topBar = (TopBarView) ViewBindings.findChildViewById(root, id);
            if (topBar == null) {
                break missingId;
            }

            // The ScrollView cast happens only after all twenty-one lookups pass; a root of
            // another type fails here with ClassCastException.
            return new InstrumentSpecBinding((ScrollView) root, commissionLabelView,
                    commissionLayout, commissionView, contractSizeView, hedgedMarginView,
                    marginRateLongView, marginRateShortView, marketOpensLabelView,
                    marketOpensTimeView, marketOpensView, maxVolumeView, minVolumeView,
                    spreadUnitView, stepVolumeView, stopLevelView, swapLayout, swapLongView,
                    swapShortView, topBar);
        }
        // Resolves the id left by the failing break to its full resource name, so the message
        // shows the layout entry rather than a raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
