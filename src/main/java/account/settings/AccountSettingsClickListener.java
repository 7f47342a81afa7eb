/*
 * Routes a click on one account settings row to the fragment's view model by turning a fixed
 * integer item type into a singleton click event. Each listener is built for one row with its item
 * type. onClick reads the view model from the fragment at click time, dispatches exactly one event
 * and returns.
 */
package account.settings;

import android.view.View;

import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment;

public final class AccountSettingsClickListener implements View.OnClickListener {
    /**
     * Set once at construction; values 0 to 7 each pick one event, so 4 dispatches PasscodeClicked
     * and 7 dispatches SignOutClicked.
     */
    public final int itemType;
    public final AccountDetailsSettingsFragment fragment;

    public AccountSettingsClickListener(AccountDetailsSettingsFragment accountDetailsSettingsFragment, int i) {
        this.itemType = i;
        this.fragment = accountDetailsSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountDetailsSettingsFragment accountDetailsSettingsFragment = this.fragment;
        // The view model is fetched through getViewModel on every click rather than stored in this
        // listener.
        switch (this.itemType) {
            case 0:
                accountDetailsSettingsFragment.getViewModel().dispatch(PasscodeSwitchClicked.INSTANCE);
                return;
            case 1:
                accountDetailsSettingsFragment.getViewModel().dispatch(RateAppClicked.INSTANCE);
                return;
            case 2:
                accountDetailsSettingsFragment.getViewModel().dispatch(ConfidentialDataClicked.INSTANCE);
                return;
            case 3:
                accountDetailsSettingsFragment.getViewModel().dispatch(TrackRecordClicked.INSTANCE);
                return;
            case 4:
                accountDetailsSettingsFragment.getViewModel().dispatch(PasscodeClicked.INSTANCE);
                return;
            case 5:
                accountDetailsSettingsFragment.getViewModel().dispatch(TermsOfServiceClicked.INSTANCE);
                return;
            case 6:
                accountDetailsSettingsFragment.getViewModel().dispatch(PrivacyPolicyClicked.INSTANCE);
                return;
            case 7:
                accountDetailsSettingsFragment.getViewModel().dispatch(SignOutClicked.INSTANCE);
                return;
            // Any type outside 0 to 7 lands here and dispatches SwitchToMiralioAccountClicked.
            default:
                accountDetailsSettingsFragment.getViewModel().dispatch(SwitchToMiralioAccountClicked.INSTANCE);
                return;
        }
    }
}
