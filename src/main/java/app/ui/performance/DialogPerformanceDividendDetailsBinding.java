package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#dialog_performance_dividend_details}'.
 */
public final class DialogPerformanceDividendDetailsBinding implements ViewBinding {

    /**
     *  The linear layout root view of this view binding.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView amount;

    @NonNull
    public final LazyLinearLayout details;

    @NonNull
    public final TextView lotsInfo;

    @NonNull
    public final TextView position;

    @NonNull
    public final InstrumentFlagView symbolIcon;

    /**
     * Stores the views as given; inflate calls this only after every lookup has succeeded.
     */
    public DialogPerformanceDividendDetailsBinding(
            @NonNull LinearLayout root,
            @NonNull TextView amount,
            @NonNull LazyLinearLayout details,
            @NonNull TextView lotsInfo,
            @NonNull TextView position,
            @NonNull InstrumentFlagView symbolIcon) {
        this.root = root;
        this.amount = amount;
        this.details = details;
        this.lotsInfo = lotsInfo;
        this.position = position;
        this.symbolIcon = symbolIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of this view binding class from a layout inflater and a parent.
     *
     * The view is inflated with the layout parameters of the given parent and, if
     * {@code attachToParent} is true, added to it as a child.
     *
     * @param inflater Layout inflater to inflate this view
     * @param parent Parent view; must not be null when attachToParent is true
     * @param attachToParent Whether the newly created view is added to the given parent view
     *
     * @return Returns a new instance of this view binding class.
     * @throws NullPointerException if a required view is missing from the layout
     */
    @NonNull
    public static DialogPerformanceDividendDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_performance_dividend_details, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView. The view
        // is attached before the lookups, so a later missing-ID failure leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // id is set before every lookup so that, after a break, it holds the first missing ID in
        // this order: amount, details, lotsInfo, position, symbolIcon. When several views are
        // missing, only the first is reported.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(root, R.id.amount);
            if (amount == null) {
                break missingId;
            }

            id = R.id.details;
            LazyLinearLayout details = ViewBindings.findChildViewById(root, R.id.details);
            if (details == null) {
                break missingId;
            }

            id = R.id.lotsInfo;
            TextView lotsInfo = ViewBindings.findChildViewById(root, R.id.lotsInfo);
            if (lotsInfo == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(root, R.id.position);
            if (position == null) {
                break missingId;
            }

            id = R.id.symbolIcon;
            InstrumentFlagView symbolIcon = ViewBindings.findChildViewById(root, R.id.symbolIcon);
            if (symbolIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogPerformanceDividendDetailsBinding((LinearLayout) root, amount, details,
                    lotsInfo, position, symbolIcon);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // ID.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
