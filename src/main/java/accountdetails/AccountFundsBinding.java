/*
 * Inflates the account-details funds layout and wraps its root ConstraintLayout with the one
 * required AccountFundsRecyclerView child, so callers get both from public fields instead of
 * looking them up by id. getRoot returns the root that inflate passed to the constructor.
 */
package accountdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.account.details.presentation.funds.view.recycler.AccountFundsRecyclerView;
import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AccountFundsBinding implements ViewBinding {
    public final AccountFundsRecyclerView accountsFundsView;
    public final ConstraintLayout root;

    public AccountFundsBinding(ConstraintLayout root, AccountFundsRecyclerView accountsFundsView) {
        this.root = root;
        this.accountsFundsView = accountsFundsView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static AccountFundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach set to false, so the inflater can use it for layout
        // parameters without adding the view; the flag alone decides whether the add below
        // happens.
        View root = inflater.inflate(R.layout.fragment_account_details_funds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int i = R.id.accountsFundsView;
        AccountFundsRecyclerView accountsFundsView = (AccountFundsRecyclerView) ViewBindings.findChildViewById(root, i);
        // A missing child is reported by the resource name of R.id.accountsFundsView in a
        // NullPointerException, so the field can never be null.
        if (accountsFundsView == null) {
            String missingId = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AccountFundsBinding((ConstraintLayout) root, accountsFundsView);
    }
}
