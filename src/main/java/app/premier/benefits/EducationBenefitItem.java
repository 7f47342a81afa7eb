/*
 * A benefit row for education content. It passes its title, description and image resource ids to
 * PremierBenefitItem.
 */
package app.premier.benefits;

import com.miralio.android.pa.R;

public final class EducationBenefitItem extends PremierBenefitItem {

    /**
     * A shared instance; its row id comes from the education title text.
     */
    public static final EducationBenefitItem instance =
            new EducationBenefitItem(
                    R.string.premier_benefits_concrete_title_education_content,
                    R.string.premier_benefits_education_description,
                    R.drawable.premier_benefits_education_content
            );

    public EducationBenefitItem(int titleRes, int descriptionRes, int imageRes) {
        super(titleRes, descriptionRes, imageRes);
    }
}
