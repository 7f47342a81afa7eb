/*
 * Fills the dependency fields of three warning and protection fragments, choosing which by the
 * selector. Each branch casts the target and sets fragmentRegistry from the held AppComponent. The
 * two protection fragments also get a second value from the static
 * AppComponent.createAccountSummary.
 */
package app.di8;

import app.fragmentinjection.Injector;
import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet;
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment;
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment;

public final class WarningFragmentInjector implements Injector {
    public final int selector;
    /**
     * Every branch reads this component, both for createFragmentRegistry and as the argument to
     * createAccountSummary.
     */
    public final AppComponent scope;

    public WarningFragmentInjector(AppComponent appComponent, int selector) {
        this.selector = selector;
        this.scope = appComponent;
    }

    @Override
    public final void inject(Object target) {
        // There is no null check: a null target throws NullPointerException at the first field
        // assignment, and a target of the wrong type throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                MaxRealAccountNumberWarningBottomSheet maxRealAccountNumberWarningBottomSheet = (MaxRealAccountNumberWarningBottomSheet) target;
                AppComponent appComponent = this.scope;
                // Selector 0, the maximum real-account warning bottom sheet, receives only
                // fragmentRegistry.
                maxRealAccountNumberWarningBottomSheet.fragmentRegistry = appComponent.createFragmentRegistry();
                break;
            case 1:
                CymeNexProtectionInformationFragment cymeNexProtectionInformationFragment = (CymeNexProtectionInformationFragment) target;
                AppComponent appComponent2 = this.scope;
                cymeNexProtectionInformationFragment.fragmentRegistry = appComponent2.createFragmentRegistry();
                // The createAccountSummary result goes into a field with a different name in each
                // protection fragment, here cymeNexInfoDependency and viewModel in the default
                // branch.
                cymeNexProtectionInformationFragment.cymeNexInfoDependency = AppComponent.createAccountSummary(appComponent2);
                break;
            default:
                ValriRoPriceGapProtectionFragment valriRoPriceGapProtectionFragment = (ValriRoPriceGapProtectionFragment) target;
                AppComponent appComponent3 = this.scope;
                valriRoPriceGapProtectionFragment.fragmentRegistry = appComponent3.createFragmentRegistry();
                // Any selector other than 0 or 1 injects the price-gap protection fragment.
                valriRoPriceGapProtectionFragment.viewModel = AppComponent.createAccountSummary(appComponent3);
                break;
        }
    }
}
