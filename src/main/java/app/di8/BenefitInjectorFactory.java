/*
 * Picks the members injector for one of two benefit screens, using the index fixed at
 * construction: 0 for negative balance protection and any other value for swap free.
 * createInjector casts the fragment to the type that index expects, then returns an injector built
 * from the stored app component and account source. The host and flow components passed to the
 * constructor are not stored.
 */
package app.di8;

import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment;
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment;

import app.balance2.TaggedDispatcher;
import app.injection.FragmentFactoryFunction;
import app.injection.InstanceInjector;
import app.performance.BenefitsFlowComponent;

public final class BenefitInjectorFactory implements FragmentFactoryFunction {

    public final int caseIndex;
    public final AppComponent appComponent;
    public final AccountSource benefitProvider;

    public BenefitInjectorFactory(AppComponent appComponent, HostComponent hostComponent, BenefitsFlowComponent benefitsFlowComponent, AccountSource accountSource, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.benefitProvider = accountSource;
    }

    @Override
    public final InstanceInjector createInjector(Object obj) {
        switch (caseIndex) {
            case 0:
                ((NegativeBalanceProtectionBenefitFragment) obj).getClass();
                return new io.sentry.internal.debugmeta.c_2(this.appComponent, this.benefitProvider, false, 26);
            // Every index other than 0, including negative ones, reaches this branch.
            // TaggedDispatcher gets the same two components as case 0, with false and 25.
            default:
                ((SwapFreeBenefitFragment) obj).getClass();
                return new TaggedDispatcher(this.appComponent, this.benefitProvider, false, 25);
        }
    }
}
