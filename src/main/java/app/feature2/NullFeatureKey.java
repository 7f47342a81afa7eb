/*
 * Singleton list entry whose id is its simple class name, so any two instances share one id; its
 * change payload is always null once FundsViewUtils.validateOther returns.
 */
package app.feature2;

import com.miralio.core.widget.recycler.optional.ListItem;

import account.funds.items.FundsViewUtils;

public final class NullFeatureKey implements ListItem {
    public static final NullFeatureKey INSTANCE = new NullFeatureKey();

    @Override
    public final boolean isSameItem(ListItem other) {
        return FundsViewUtils.isSameItem(this, other);
    }

    public final Object getId() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final Object getChangePayload(ListItem other) {
        FundsViewUtils.validateOther(other);
        return null;
    }
}
