/*
 * Singleton list entry for the case with no account: getSettings yields null, and the item
 * identity and change-payload checks are handed to shared helpers.
 */
package account.benefit.state;

import account4.AccountModel;

import com.miralio.core.widget.recycler.optional.ListItem;

import account.funds.items.FundsViewUtils;

import kotlin.jvm.internal.Reflection;

public final class NoAccounts implements AccountSource {
    public static final NoAccounts INSTANCE = new NoAccounts();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoAccounts;
    }

    public final Object getId() {
        // The id is the Kotlin class of AccountSource, not of NoAccounts, so it is the same value
        // on every call.
        return Reflection.getOrCreateKotlinClass(AccountSource.class);
    }

    public final int hashCode() {
        // A fixed value keeps hashing consistent with equals, which treats every NoAccounts as
        // equal.
        return 170808792;
    }

    public final String toString() {
        return "NoAccounts";
    }

    @Override
    public final Object getChangePayload(ListItem other) {
        return BenefitUtils.newPlaceholder(other);
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        return FundsViewUtils.isSameItem(this, other);
    }

    public final AccountModel getSettings() {
        // Null stands for no account, so callers of getSettings must handle it.
        return null;
    }
}
