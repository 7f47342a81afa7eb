/*
 * Binds the account funds layout: a ConstraintLayout root containing one AccountFundsRecyclerView.
 * Inflating loads the layout and calls bind, which finds the recycler view by ID under the root;
 * if it is absent the binding is not built and a NullPointerException names the missing resource.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.account.details.presentation.funds.view.recycler.AccountFundsRecyclerView;
import com.miralio.features.account.details.impl.R;

public final class FragmentAccountDetailsFundsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AccountFundsRecyclerView accountsFundsView;

    public FragmentAccountDetailsFundsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AccountFundsRecyclerView accountsFundsView) {
        this.rootView = rootView;
        this.accountsFundsView = accountsFundsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDetailsFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountDetailsFundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params during inflation; the view is attached by the addView
        // below when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_details_funds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountDetailsFundsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the lookup a single failure exit; id is set before the lookup so
        // the error path can name it.
        missingId: {
            id = R.id.accountsFundsView;
            AccountFundsRecyclerView accountsFundsView = ViewBindings.findChildViewById(rootView, id);
            if (accountsFundsView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new FragmentAccountDetailsFundsBinding((ConstraintLayout) rootView,
                    accountsFundsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
