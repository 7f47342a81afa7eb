/*
 * A placeholder row with no fields, shown in place of report content. Its id and layout both come
 * from the item_skeleton_premier_report layout id.
 */
package app.premier.benefits;

import account.funds.items.FundsViewUtils;
import com.miralio.core.widget.recycler.optional.ListItem;
import app.diff.DiffItem;

import com.miralio.android.pa.R;

public final class SkeletonReportItem implements ListItem {

    /**
     * A stateless shared instance; the list can show it in several places.
     */
    public static final SkeletonReportItem instance = new SkeletonReportItem();

    @Override
    public final Object getChangePayload(DiffItem other) {
        // FundsViewUtils.requireItem receives the other item, and then null is returned, so no
        // change payload is given.
        FundsViewUtils.requireItem(other);
        return null;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return FundsViewUtils.sameContents(this, other);
    }

    @Override
    public final String getId() {
        // The layout id as a string serves as the id. Repeated skeleton rows therefore share one
        // id.
        return String.valueOf(R.layout.item_skeleton_premier_report);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_skeleton_premier_report;
    }
}
