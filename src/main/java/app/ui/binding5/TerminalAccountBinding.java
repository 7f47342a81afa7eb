/*
 * Inflates the terminal account fragment layout, rooted at a MaterialCardView, and exposes five
 * child views: two text views, a LinearLayout named accountTypes, an icon button and a chip. The
 * inflate factory checks six ids in order, including amountViewContainer, which must exist but is
 * not stored. The first missing id is named in a NullPointerException; otherwise the views go to
 * the constructor together with the cast root.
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
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class TerminalAccountBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final TextView accountAmountView;
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final LinearLayout accountTypes;
    @NonNull
    public final IconButton detailsButton;
    /**
     * A ChipView found last, so its absence is reported only after the five other lookups succeed.
     */
    @NonNull
    public final ChipView exdBalance;

    public TerminalAccountBinding(@NonNull MaterialCardView root, @NonNull TextView accountAmountView, @NonNull TextView accountNumber, @NonNull LinearLayout accountTypes, @NonNull IconButton detailsButton, @NonNull ChipView exdBalance) {
        this.root = root;
        this.accountAmountView = accountAmountView;
        this.accountNumber = accountNumber;
        this.accountTypes = accountTypes;
        this.detailsButton = detailsButton;
        this.exdBalance = exdBalance;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static TerminalAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attaching is a separate, conditional step that
        // runs before the lookups.
        View root = inflater.inflate(R.layout.fragment_terminal_account, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Left holding the id of the failed lookup; for example, if accountTypes is missing, id is
        // R.id.accountTypes and the later ids are never searched.
        int id;
        missingId:
        {
            id = R.id.accountAmountView;
            TextView accountAmountView = ViewBindings.findChildViewById(root, id);
            if (accountAmountView != null) {
                id = R.id.accountNumber;
                TextView accountNumber = ViewBindings.findChildViewById(root, id);
                if (accountNumber != null) {
                    id = R.id.accountTypes;
                    LinearLayout accountTypes = ViewBindings.findChildViewById(root, id);
                    if (accountTypes != null) {
                        // Presence-only check: amountViewContainer has no field, but inflate still
                        // fails without it.
                        id = R.id.amountViewContainer;
                        LinearLayout amountViewContainer = ViewBindings.findChildViewById(root, id);
                        if (amountViewContainer != null) {
                            id = R.id.detailsButton;
                            IconButton detailsButton = ViewBindings.findChildViewById(root, id);
                            if (detailsButton != null) {
                                id = R.id.exdBalance;
                                ChipView exdBalance = ViewBindings.findChildViewById(root, id);
                                if (exdBalance != null) {
                                    // The cast requires the layout's root element to be a
                                    // MaterialCardView or a subclass of it.
                                    return new TerminalAccountBinding((MaterialCardView) root, accountAmountView, accountNumber, accountTypes, detailsButton, exdBalance);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
