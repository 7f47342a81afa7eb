/*
 * Creates the injector for one of five fragments, with the kind choosing which fragment type the
 * argument is cast to and which private create overload runs. Every injector is built only from
 * the ActivityComponent stored at construction plus a fixed integer. Three of the fragments share
 * WarningFragmentInjector and differ only in the integer passed.
 */
package app.di8;

import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet;
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment;
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment;
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment;

import injectors.FragmentFactoryFunction;
import injectors.Injector;
import io.sentry.v5_2;
import popup.PopupInjector;

public final class FragmentDependencyFactory implements FragmentFactoryFunction {
    // Selects which fragment injector create() builds.
    public final int kind;
    public final ActivityComponent presenterComponent;

    @Override
    public final Injector create(Object obj) {
        // Kind to fragment: 0 is the personal details flow, 1 the max real account warning sheet,
        // 2 the popup terminal container, 3 the CymeNex protection information, and 4 or any other
        // value the ValriRo price gap protection. A fragment that does not match its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return create((AccountPersonalDetailsFlowFragment) obj);
            case 1:
                return create((MaxRealAccountNumberWarningBottomSheet) obj);
            case 2:
                return create((PopupTerminalContainerFragment) obj);
            case 3:
                return create((CymeNexProtectionInformationFragment) obj);
            default:
                return create((ValriRoPriceGapProtectionFragment) obj);
        }
    }

    public FragmentDependencyFactory(AppComponent appComponent, ActivityComponent activityComponent, int i) {
        this.kind = i;
        this.presenterComponent = activityComponent;
    }

    private Injector create(AccountPersonalDetailsFlowFragment accountPersonalDetailsFlowFragment) {
        // A null fragment throws NullPointerException here, and the same check opens every
        // overload.
        accountPersonalDetailsFlowFragment.getClass();
        return new v5_2(12, this.presenterComponent);
    }

    private Injector create(PopupTerminalContainerFragment popupTerminalContainerFragment) {
        popupTerminalContainerFragment.getClass();
        // The leading 6 here and the 12 in the personal details overload are fixed per fragment
        // and do not depend on the kind.
        return new PopupInjector(6, this.presenterComponent);
    }

    private Injector create(MaxRealAccountNumberWarningBottomSheet maxRealAccountNumberWarningBottomSheet) {
        maxRealAccountNumberWarningBottomSheet.getClass();
        // The warning injectors get 0, 1 and 2 for the max-account sheet, the CymeNex fragment and
        // the ValriRo fragment. This order differs from the kind order, where CymeNex is 3 and
        // ValriRo is 4.
        return new WarningFragmentInjector(this.presenterComponent, 0);
    }

    private Injector create(ValriRoPriceGapProtectionFragment valriRoPriceGapProtectionFragment) {
        valriRoPriceGapProtectionFragment.getClass();
        // ValriRo passes 2 even though it is reached through the default kind.
        return new WarningFragmentInjector(this.presenterComponent, 2);
    }

    private Injector create(CymeNexProtectionInformationFragment cymeNexProtectionInformationFragment) {
        cymeNexProtectionInformationFragment.getClass();
        return new WarningFragmentInjector(this.presenterComponent, 1);
    }
}
