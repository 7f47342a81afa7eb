/*
 * List item for a single fixed entry: every instance equals every other, so its id, hash and diff
 * answers are constants.
 */
package performance.account.adapters;

import account.funds.items.FundsViewUtils;

import com.miralio.core.widget.recycler.optional.ListItem;

import com.miralio.android.pa.R;

public final class DiffableAllAccounts implements ListItem {
    public final String id;

    public DiffableAllAccounts() {
        Integer stringRes = R.string.performance_view_label_all_real_accounts;
        // The id is the class's simple name, a colon and the string resource value, identical for
        // all instances.
        this.id = this.getClass().getSimpleName() + ":" + stringRes;
    }

    @Override
    public final boolean areContentsTheSame(ListItem other) {
        return FundsViewUtils.isSameItem(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiffableAllAccounts)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getChangePayload(ListItem other) {
        // Validates other, then returns null, so no partial change payload is ever produced.
        FundsViewUtils.validateOther(other);
        return null;
    }

    @Override
    public final Object getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return R.string.performance_view_label_all_real_accounts;
    }

    @Override
    public final String toString() {
        return "DiffableAllAccounts(stringRes=2131953280)";
    }
}
