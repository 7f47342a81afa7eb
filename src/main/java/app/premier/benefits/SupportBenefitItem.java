/*
 * A benefit row for customer support. It passes its title, description and image resource ids to
 * PremierBenefitItem.
 */
package app.premier.benefits;

import com.miralio.android.pa.R;

public final class SupportBenefitItem extends PremierBenefitItem {

    /**
     * A shared instance that holds the support title, description and image.
     */
    public static final SupportBenefitItem instance =
            new SupportBenefitItem(
                    R.string.premier_benefits_concrete_title_support,
                    R.string.premier_benefits_customer_description,
                    R.drawable.premier_benefits_customer_support
            );

    public SupportBenefitItem(int titleRes, int descriptionRes, int imageRes) {
        super(titleRes, descriptionRes, imageRes);
    }
}
