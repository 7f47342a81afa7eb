/*
 * A benefit row for exclusive offers. It passes its title, description and image resource ids up
 * to PremierBenefitItem.
 */
package app.premier.benefits;

import com.miralio.android.pa.R;

public final class ExclusiveOffersBenefitItem extends PremierBenefitItem {

    /**
     * A shared instance; its list id comes only from its title resource.
     */
    public static final ExclusiveOffersBenefitItem instance =
            new ExclusiveOffersBenefitItem(
                    R.string.premier_benefits_exclusive_offers_title,
                    R.string.premier_benefits_exclusive_offers_description,
                    R.drawable.premier_benefits_exclusive_offer
            );

    public ExclusiveOffersBenefitItem(int titleRes, int descriptionRes, int imageRes) {
        super(titleRes, descriptionRes, imageRes);
    }
}
