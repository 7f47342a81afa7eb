/*
 * Base class for benefit rows. Each subclass passes a title, description and image resource id;
 * the two text ids are wrapped in ResourceText here, and every subclass shares the
 * item_premier_benefit layout. Diffing is handed to FundsViewUtils, and each row's id depends only
 * on its title.
 */
package app.premier.benefits;

import account.funds.items.FundsViewUtils;
import com.miralio.core.widget.recycler.optional.ListItem;
import app.diff.DiffItem;
import app.theme5.ResourceText;

import com.miralio.android.pa.R;

public abstract class PremierBenefitItem implements ListItem {

    public final ResourceText titleRes;
    public final ResourceText descriptionRes;
    public final int imageRes;


    public PremierBenefitItem(int titleRes, int descriptionRes, int imageRes) {
        // The ids are wrapped once, at construction, so views read ready-made ResourceText values.
        this.titleRes = new ResourceText(titleRes);
        this.descriptionRes = new ResourceText(descriptionRes);
        this.imageRes = imageRes;
    }

    /**
     * These methods are final, so subclasses supply only resources and cannot change how rows are
     * diffed or laid out.
     */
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
    public final String getId() {
        // Only titleRes feeds the id. Two benefits with the same title text resource but different
        // descriptions or images therefore get the same id.
        return String.valueOf(titleRes.hashCode());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_premier_benefit;
    }
}
