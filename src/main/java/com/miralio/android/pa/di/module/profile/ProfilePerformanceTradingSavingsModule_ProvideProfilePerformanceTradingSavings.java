/*
 * Registers a Dagger subcomponent that injects a ProfileTradingSavingsFlowFragment. It installs
 * ProfileTradingSavingsFragmentModule, so the bindings that module declares are available only
 * while injecting that fragment.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfilePerformanceTradingSavingsModule_ProvideProfilePerformanceTradingSavings.ProfileTradingSavingsFlowFragmentSubcomponent.class)
public abstract class ProfilePerformanceTradingSavingsModule_ProvideProfilePerformanceTradingSavings {
    /**
     * ProfileTradingSavingsFragmentModule supplies bindings that take the fragment as input. Its
     * Providers factories in this package receive the fragment through a Provider.
     */
    @Subcomponent(modules = ProfileTradingSavingsFragmentModule.class)
    public interface ProfileTradingSavingsFlowFragmentSubcomponent
        extends AndroidInjector<ProfileTradingSavingsFlowFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileTradingSavingsFlowFragment> {}
    }
}
