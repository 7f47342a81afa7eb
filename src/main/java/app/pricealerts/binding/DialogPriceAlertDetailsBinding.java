/*
 * Gives typed access to the views of the price alert details dialog layout. inflate inflates it,
 * optionally adds it to parent and casts the root to ConstraintLayout. It then checks thirteen
 * child IDs in order and throws with the resource name of the first one missing. Twelve of the
 * found views are stored with the root, while symbolDotView is required but not kept. Every
 * binding returned by inflate therefore holds only non-null views.
 */
package app.pricealerts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and assigned once by the constructor, in the same order as the parameters
 * after root.
 */
public final class DialogPriceAlertDetailsBinding implements ViewBinding {
    public final TextButton deleteButton;

    public final ImageView dotView;

    public final InstrumentFlagView flagView;

    public final HandleView handleView;

    public final TextView noteView;

    public final TextView pipsView;

    public final TextView priceView;

    public final ImageView repeatIconView;

    public final ConstraintLayout root;

    public final ImageView statusIconView;

    public final TextView statusView;

    public final TextView symbolView;

    public final TextView untilView;

    /**
     * Parameter order follows the field declarations after root. There are no checks here, so only
     * inflate guarantees non-null arguments.
     */
    public DialogPriceAlertDetailsBinding(ConstraintLayout root, TextButton deleteButton, ImageView dotView, InstrumentFlagView flagView, HandleView handleView, TextView noteView, TextView pipsView, TextView priceView, ImageView repeatIconView, ImageView statusIconView, TextView statusView, TextView symbolView, TextView untilView) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.dotView = dotView;
        this.flagView = flagView;
        this.handleView = handleView;
        this.noteView = noteView;
        this.pipsView = pipsView;
        this.priceView = priceView;
        this.repeatIconView = repeatIconView;
        this.statusIconView = statusIconView;
        this.statusView = statusView;
        this.symbolView = symbolView;
        this.untilView = untilView;
    }

    /**
     * When attachToRoot is true, parent must be non-null because addView is called on it.
     * Attachment happens before any lookup, so a later failure leaves root already attached.
     */
    public static DialogPriceAlertDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.dialog_price_alert_details, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // here, ahead of the missing-view check; loungeView is what the constructor receives as
        // root.
        ConstraintLayout loungeView = (ConstraintLayout) root;
        // id is reassigned before each lookup so the final exception names whichever view broke
        // the chain. For example, if only untilView is missing, twelve lookups pass, id ends as
        // R.id.untilView and the message names it.
        int id = R.id.deleteButton;
        TextButton deleteButton = (TextButton) ViewBindings.findChildViewById(root, R.id.deleteButton);
        if (deleteButton != null) {
            id = R.id.dotView;
            ImageView dotView = (ImageView) ViewBindings.findChildViewById(root, R.id.dotView);
            if (dotView != null) {
                id = R.id.flagView;
                InstrumentFlagView flagView = (InstrumentFlagView) ViewBindings.findChildViewById(root, R.id.flagView);
                if (flagView != null) {
                    id = R.id.handleView;
                    HandleView handleView = (HandleView) ViewBindings.findChildViewById(root, R.id.handleView);
                    if (handleView != null) {
                        id = R.id.noteView;
                        TextView noteView = (TextView) ViewBindings.findChildViewById(root, R.id.noteView);
                        if (noteView != null) {
                            id = R.id.pipsView;
                            TextView pipsView = (TextView) ViewBindings.findChildViewById(root, R.id.pipsView);
                            if (pipsView != null) {
                                id = R.id.priceView;
                                TextView priceView = (TextView) ViewBindings.findChildViewById(root, R.id.priceView);
                                if (priceView != null) {
                                    id = R.id.repeatIconView;
                                    ImageView repeatIconView = (ImageView) ViewBindings.findChildViewById(root, R.id.repeatIconView);
                                    if (repeatIconView != null) {
                                        id = R.id.statusIconView;
                                        ImageView statusIconView = (ImageView) ViewBindings.findChildViewById(root, R.id.statusIconView);
                                        if (statusIconView != null) {
                                            id = R.id.statusView;
                                            TextView statusView = (TextView) ViewBindings.findChildViewById(root, R.id.statusView);
                                            if (statusView != null) {
                                                id = R.id.symbolDotView;
                                                // symbolDotView must be present in the layout but is
                                                // not passed to the constructor, so the binding
                                                // exposes no reference to it.
                                                ImageView symbolDotView = (ImageView) ViewBindings.findChildViewById(root, R.id.symbolDotView);
                                                if (symbolDotView != null) {
                                                    id = R.id.symbolView;
                                                    TextView symbolView = (TextView) ViewBindings.findChildViewById(root, R.id.symbolView);
                                                    if (symbolView != null) {
                                                        id = R.id.untilView;
                                                        TextView untilView = (TextView) ViewBindings.findChildViewById(root, R.id.untilView);
                                                        if (untilView != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // loungeView is the root already cast above.
                                                            return new DialogPriceAlertDetailsBinding(loungeView, deleteButton, dotView, flagView, handleView, noteView, pipsView, priceView, repeatIconView, statusIconView, statusView, symbolView, untilView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through the nested ifs to here, and getResourceName renders
        // the last id as Android's package:type/entry text.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the same ConstraintLayout held in root, typed as View.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
