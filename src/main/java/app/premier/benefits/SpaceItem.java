/*
 * A spacer row whose only data is dp. Equality, hash and id all come from dp, so two spacers with
 * the same dp count as the same row with the same content during diffing.
 */
package app.premier.benefits;

import account.funds.items.FundsViewUtils;
import com.miralio.core.widget.recycler.optional.ListItem;
import app.diff.DiffItem;

import com.miralio.android.pa.R;

public final class SpaceItem implements ListItem {

    /**
     * Stored as given; zero or negative values are not checked and pass through.
     */
    public final int dp;


    public SpaceItem(int dp) {
        this.dp = dp;
    }

    @Override
    public final Object getChangePayload(DiffItem other) {
        FundsViewUtils.requireItem(other);
        return null;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return FundsViewUtils.sameContents(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then type and dp. For example, SpaceItem(8) equals another
        // SpaceItem(8) but not SpaceItem(16) or any other class.
        if (this != other) {
            if (other instanceof SpaceItem) {
                SpaceItem space = (SpaceItem) other;
                return this.dp == space.dp;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning dp keeps hashCode consistent with equals, which compares only dp.
        return this.dp;
    }

    @Override
    public final String toString() {
        return "SpaceListUiItem(dp=" + dp + ")";
    }

    @Override
    public final String getId() {
        // For example, dp 8 gives id "8". Two spacers of the same size in one list therefore share
        // an id.
        return String.valueOf(this.dp);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_space_premier;
    }
}
