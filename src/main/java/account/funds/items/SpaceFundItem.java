/*
 * Stateless list item that shows the item_space_fund layout, used through one shared INSTANCE.
 */
package account.funds.items;

import com.miralio.android.pa.R;

import app.adapter.AdapterItem;

import background.list.ListItem;

public final class SpaceFundItem implements ListItem {
    public static final SpaceFundItem INSTANCE = new SpaceFundItem();

    @Override
    public final Object getChangePayload(AdapterItem other) {
        // Only validates the other item and then returns null, so no partial change payload is
        // ever produced.
        FundsViewUtils.validateOther(other);
        return null;
    }

    @Override
    public final boolean isSameItem(AdapterItem other) {
        return FundsViewUtils.isSameItem(this, other);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_space_fund;
    }

    @Override
    public final String getId() {
        // ToString is not overridden here, so the id is Object's default class name plus identity
        // hash of the singleton.
        return toString();
    }
}
