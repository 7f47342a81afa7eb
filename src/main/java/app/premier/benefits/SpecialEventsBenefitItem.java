/*
 * A benefit row for special events. It passes its title, description and image resource ids to
 * PremierBenefitItem.
 */
package app.premier.benefits;

import com.miralio.android.pa.R;

public final class SpecialEventsBenefitItem extends PremierBenefitItem {

    /**
     * A shared instance; its id comes only from the special events title.
     */
    public static final SpecialEventsBenefitItem instance =
            new SpecialEventsBenefitItem(
                    R.string.premier_benefits_special_events_title,
                    R.string.premier_benefits_special_events_description,
                    R.drawable.premier_benefits_special_event
            );

    public SpecialEventsBenefitItem(int titleRes, int descriptionRes, int imageRes) {
        super(titleRes, descriptionRes, imageRes);
    }
}
