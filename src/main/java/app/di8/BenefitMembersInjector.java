/*
 * Fills the injectable fields of one of three benefit fragments, chosen by caseIndex: 0 for total
 * savings, 1 for negative balance protection, and any other value for swap free. Each branch takes
 * the fragment's injector and view-model factory from the stored FragmentInjector. It then pulls
 * further objects from the app component's providers. The cast at the top of each branch throws
 * ClassCastException if the object does not match the index, so the index given at construction
 * must agree with every fragment later passed to injectMembers.
 */
package app.di8;

import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment;
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment;
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment;

import app.benefits.FragmentInjector;
import app.flow13.CoroutineDispatchers;
import app.events.EventSink;
import app.crypto.InformationDialogs;
import app.injection.InstanceInjector;
import app.sensors.StateHolder;

public final class BenefitMembersInjector implements InstanceInjector {

    public final int caseIndex;
    public final AppComponent appComponent;
    public final FragmentInjector benefitComponent;

    public BenefitMembersInjector(AppComponent appComponent, FragmentInjector fragmentInjector, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.benefitComponent = fragmentInjector;
    }

    @Override
    public final void injectMembers(Object obj) {
        switch (caseIndex) {
            case 0:
                BenefitTotalSavingsFragment benefitTotalSavingsFragment = (BenefitTotalSavingsFragment) obj;
                FragmentInjector fragmentInjector = this.benefitComponent;
                // Both values are requested from the FragmentInjector on every injection; whether
                // it returns new or reused objects is up to that component.
                benefitTotalSavingsFragment.injector = fragmentInjector.buildBenefitFragmentInjector();
                benefitTotalSavingsFragment.viewModelFactory = fragmentInjector.buildViewModelProviders();
                // The provider result is cast to StateHolder, so a provider bound to another type
                // fails here with ClassCastException.
                benefitTotalSavingsFragment.stateHolder = (StateHolder)
                        this.appComponent.stateHolderProvider.get();
                // InformationDialogs is constructed directly with the argument 5 rather than taken
                // from a provider, so each injected fragment gets its own instance.
                benefitTotalSavingsFragment.informationDialogs = new InformationDialogs(5);
                break;
            case 1:
                NegativeBalanceProtectionBenefitFragment
                        negativeBalanceProtectionBenefitFragment = (NegativeBalanceProtectionBenefitFragment) obj;
                FragmentInjector fragmentInjector2 = this.benefitComponent;
                negativeBalanceProtectionBenefitFragment.injector = fragmentInjector2.buildBenefitFragmentInjector();
                negativeBalanceProtectionBenefitFragment.viewModelFactory = fragmentInjector2.buildViewModelProviders();
                AppComponent appComponent = this.appComponent;
                EventSink eventSink = (EventSink)
                        appComponent.eventSinkProvider.get();
                // Dispatchers come from the app component's provider, not from the
                // FragmentInjector, and are cast to CoroutineDispatchers on the way in.
                negativeBalanceProtectionBenefitFragment.dispatchers = (CoroutineDispatchers)
                        appComponent.dispatchersProvider.get();
                break;
            // Any index other than 0 and 1 lands here; the steps match case 1 apart from the
            // fragment type.
            default:
                SwapFreeBenefitFragment swapFreeBenefitFragment = (SwapFreeBenefitFragment) obj;
                FragmentInjector fragmentInjector3 = this.benefitComponent;
                swapFreeBenefitFragment.injector = fragmentInjector3.buildBenefitFragmentInjector();
                swapFreeBenefitFragment.viewModelFactory = fragmentInjector3.buildViewModelProviders();
                AppComponent appComponent2 = this.appComponent;
                EventSink eventSink2 = (EventSink)
                        appComponent2.eventSinkProvider.get();
                swapFreeBenefitFragment.dispatchers = (CoroutineDispatchers)
                        appComponent2.dispatchersProvider.get();
                break;
        }
    }
}
