/*
 * Inflates the account row of the performance list and resolves its four required children by ID,
 * wrapping them with the root in a binding. The lookups run in a fixed order inside a labeled
 * block. The first absent view stops the sequence, and its resource name goes into a
 * NullPointerException. The root is exposed twice, as root and as clipLayout.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.commons.ui.xml.widgets.ClipToOutlineConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class PerformanceListItemAccountBinding implements ViewBinding {

    public final TextView accountAmountView;

    public final TextView accountNumberView;

    public final TextView accountTitleView;

    public final LinearLayout accountTypes;

    /**
     * Always the same object as root, because inflate passes the cast root view for both
     * constructor arguments.
     */
    public final ClipToOutlineConstraintLayout clipLayout;

    public final ClipToOutlineConstraintLayout root;

    public PerformanceListItemAccountBinding(ClipToOutlineConstraintLayout root,
            TextView accountAmountView,
            TextView accountNumberView,
            TextView accountTitleView,
            LinearLayout accountTypes,
            ClipToOutlineConstraintLayout clipLayout) {
        this.root = root;
        this.accountAmountView = accountAmountView;
        this.accountNumberView = accountNumberView;
        this.accountTitleView = accountTitleView;
        this.accountTypes = accountTypes;
        this.clipLayout = clipLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PerformanceListItemAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only for layout params, and attaching happens
        // separately through addView. A true flag with a null parent therefore fails in addView,
        // before any child lookup.
        View rootView = inflater.inflate(R.layout.performance_list_item_account, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.accountAmountView;
            TextView accountAmountView = ViewBindings.findChildViewById(rootView, id);
            if (accountAmountView == null) {
                break missingId;
            }
            // The layout ID is accountNumber while the field is accountNumberView, so renaming
            // either side must keep this lookup in step.
            id = R.id.accountNumber;
            TextView accountNumberView = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberView == null) {
                break missingId;
            }
            id = R.id.accountTitleView;
            TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
            if (accountTitleView == null) {
                break missingId;
            }
            id = R.id.accountTypes;
            LinearLayout accountTypes = ViewBindings.findChildViewById(rootView, id);
            if (accountTypes == null) {
                break missingId;
            }
            // A root that is not a ClipToOutlineConstraintLayout fails here with
            // ClassCastException, and only after all four child lookups have passed.
            ClipToOutlineConstraintLayout clipToOutlineConstraintLayout = (ClipToOutlineConstraintLayout) rootView;

            return new PerformanceListItemAccountBinding((ClipToOutlineConstraintLayout) rootView, accountAmountView, accountNumberView, accountTitleView, accountTypes, clipToOutlineConstraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
