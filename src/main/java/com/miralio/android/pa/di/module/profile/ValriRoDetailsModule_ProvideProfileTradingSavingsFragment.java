/*
 * Declares a subcomponent that injects ProfileTradingSavingsFlowFragment. The outer abstract
 * module only lists it, so that a parent component can build injectors through the Factory.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {ValriRoDetailsModule_ProvideProfileTradingSavingsFragment.ProfileTradingSavingsFlowFragmentSubcomponent.class})
public abstract class ValriRoDetailsModule_ProvideProfileTradingSavingsFragment {
    // The bindings of ProfileTradingSavingsModule are visible only inside this subcomponent.
    @Subcomponent(modules = {ProfileTradingSavingsModule.class})
    public interface ProfileTradingSavingsFlowFragmentSubcomponent extends AndroidInjector<ProfileTradingSavingsFlowFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileTradingSavingsFlowFragment> {
        }
    }
}
