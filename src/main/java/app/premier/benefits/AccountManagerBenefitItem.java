/*
 * A benefit row for the account manager. It hands its title, description and image resource ids to
 * PremierBenefitItem, which wraps the text ids and fixes the layout.
 */
package app.premier.benefits;

import com.miralio.android.pa.R;

public final class AccountManagerBenefitItem extends PremierBenefitItem {

    /**
     * Callers use this shared instance; the public constructor still accepts any three resource
     * ids.
     */
    public static final AccountManagerBenefitItem instance =
            new AccountManagerBenefitItem(
                    R.string.premier_benefits_account_manager_title,
                    R.string.premier_benefits_account_manager_description,
                    R.drawable.premier_benefits_account_manager
            );

    public AccountManagerBenefitItem(int titleRes, int descriptionRes, int imageRes) {
        super(titleRes, descriptionRes, imageRes);
    }
}
