/*
 * Inflates the MT4 open order details dialog and collects its views into a holder rooted at a
 * LinearLayout. The holder exposes thirteen child views: text views, three row layouts, a flag
 * view and a button. The inflate factory checks sixteen ids in a fixed sequence, and three of them
 * must be present but are not kept in fields. The first id that cannot be found ends the sequence
 * and is reported in a NullPointerException; otherwise the constructor receives the found views in
 * its parameter order.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

import androidx.viewbinding.ViewBindings;

public final class Mt4OpenOrderDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView commissionLabelView;
    @NonNull
    public final LinearLayout commissionLayout;
    @NonNull
    public final TextView commissionView;
    @NonNull
    public final InstrumentFlagView flagView;
    /**
     * Declared as a plain TextView and found under R.id.mt4Button; no click handling is attached
     * in this class.
     */
    @NonNull
    public final TextView mt4Button;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView openTimeView;
    @NonNull
    public final LinearLayout slLayout;
    @NonNull
    public final TextView slView;
    @NonNull
    public final TextView symbolView;
    @NonNull
    public final LinearLayout tpLayout;
    @NonNull
    public final TextView tpView;
    @NonNull
    public final TextView typeView;

    /**
     * Assigns each argument to the field of the same name; the argument order matches the field
     * declaration order, with root first.
     */
    public Mt4OpenOrderDetailsBinding(@NonNull LinearLayout root, @NonNull TextView commissionLabelView, @NonNull LinearLayout commissionLayout, @NonNull TextView commissionView, @NonNull InstrumentFlagView flagView, @NonNull TextView mt4Button, @NonNull TextView numberView, @NonNull TextView openTimeView, @NonNull LinearLayout slLayout, @NonNull TextView slView, @NonNull TextView symbolView, @NonNull LinearLayout tpLayout, @NonNull TextView tpView, @NonNull TextView typeView) {
        this.root = root;
        this.commissionLabelView = commissionLabelView;
        this.commissionLayout = commissionLayout;
        this.commissionView = commissionView;
        this.flagView = flagView;
        this.mt4Button = mt4Button;
        this.numberView = numberView;
        this.openTimeView = openTimeView;
        this.slLayout = slLayout;
        this.slView = slView;
        this.symbolView = symbolView;
        this.tpLayout = tpLayout;
        this.tpView = tpView;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static Mt4OpenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only for its layout parameters. If attachToParent
        // is true, the view joins parent before any lookup runs, so a later missing-view exception
        // leaves it attached.
        View root = inflater.inflate(R.layout.dialog_mt4_open_order_details, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Records which id is being looked up; since every check nests inside the previous one,
        // the value left here when control falls out of the block is the first id that was
        // missing.
        int id;
        missingId:
        {
            // amountView is checked first and only for presence; no field or constructor argument
            // receives it, yet its absence alone makes inflate throw.
            id = R.id.amountView;
            TextView amountView = ViewBindings.findChildViewById(root, id);
            if (amountView != null) {
                id = R.id.commissionLabelView;
                TextView commissionLabelView = ViewBindings.findChildViewById(root, id);
                if (commissionLabelView != null) {
                    id = R.id.commissionLayout;
                    LinearLayout commissionLayout = ViewBindings.findChildViewById(root, id);
                    if (commissionLayout != null) {
                        id = R.id.commissionView;
                        TextView commissionView = ViewBindings.findChildViewById(root, id);
                        if (commissionView != null) {
                            // containerLayout, like amountView, is required to exist but is not
                            // passed on to the constructor.
                            id = R.id.containerLayout;
                            LinearLayout containerLayout = ViewBindings.findChildViewById(root, id);
                            if (containerLayout != null) {
                                id = R.id.flagView;
                                InstrumentFlagView flagView = ViewBindings.findChildViewById(root, id);
                                if (flagView != null) {
                                    id = R.id.mt4Button;
                                    TextView mt4Button = ViewBindings.findChildViewById(root, id);
                                    if (mt4Button != null) {
                                        id = R.id.numberView;
                                        TextView numberView = ViewBindings.findChildViewById(root, id);
                                        if (numberView != null) {
                                            id = R.id.openTimeView;
                                            TextView openTimeView = ViewBindings.findChildViewById(root, id);
                                            if (openTimeView != null) {
                                                // quoteView is the third presence-only check; for
                                                // example, if both quoteView and typeView are
                                                // missing, the message names quoteView because it is
                                                // checked first.
                                                id = R.id.quoteView;
                                                TextView quoteView = ViewBindings.findChildViewById(root, id);
                                                if (quoteView != null) {
                                                    id = R.id.slLayout;
                                                    LinearLayout slLayout = ViewBindings.findChildViewById(root, id);
                                                    if (slLayout != null) {
                                                        id = R.id.slView;
                                                        TextView slView = ViewBindings.findChildViewById(root, id);
                                                        if (slView != null) {
                                                            id = R.id.symbolView;
                                                            TextView symbolView = ViewBindings.findChildViewById(root, id);
                                                            if (symbolView != null) {
                                                                id = R.id.tpLayout;
                                                                LinearLayout tpLayout = ViewBindings.findChildViewById(root, id);
                                                                if (tpLayout != null) {
                                                                    id = R.id.tpView;
                                                                    TextView tpView = ViewBindings.findChildViewById(root, id);
                                                                    if (tpView != null) {
                                                                        id = R.id.typeView;
                                                                        TextView typeView = ViewBindings.findChildViewById(root, id);
                                                                        if (typeView != null) {
                                                                            // The cast requires the inflated layout's root
                                                                            // element to be a LinearLayout; any other root type
                                                                            // fails here with a ClassCastException, after all
                                                                            // sixteen lookups have succeeded.
                                                                            return new Mt4OpenOrderDetailsBinding((LinearLayout) root, commissionLabelView, commissionLayout, commissionView, flagView, mt4Button, numberView, openTimeView, slLayout, slView, symbolView, tpLayout, tpView, typeView);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, so the message identifies the view by name rather than by number.
        String missingId = root.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so a caller of inflate gets
        // either a fully populated binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
