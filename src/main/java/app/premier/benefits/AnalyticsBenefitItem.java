/*
 * A benefit row for analytics. It passes its title, description and image resource ids to
 * PremierBenefitItem.
 */
package app.premier.benefits;

import com.miralio.android.pa.R;

public final class AnalyticsBenefitItem extends PremierBenefitItem {

    /**
     * A shared instance, so callers need not build one for each list.
     */
    public static final AnalyticsBenefitItem instance =
            new AnalyticsBenefitItem(
                    R.string.premier_benefits_concrete_title_analytics,
                    R.string.premier_benefits_analytics_description,
                    R.drawable.premier_benefits_analytics
            );

    public AnalyticsBenefitItem(int titleRes, int descriptionRes, int imageRes) {
        super(titleRes, descriptionRes, imageRes);
    }
}
