package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoMuslimFeeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ValriRoMuslimFeeFragment.
 */
@Module(subcomponents = {ValriRoDetailsModule_ProvideMuslimFeeFragment.ValriRoMuslimFeeFragmentSubcomponent.class})
public abstract class ValriRoDetailsModule_ProvideMuslimFeeFragment {
    // ValriRoMuslimFeeModule is installed here, and it gives this fragment its
    // GetValriRoFrameModelUseCase binding.
    @Subcomponent(modules = {ValriRoMuslimFeeModule.class})
    public interface ValriRoMuslimFeeFragmentSubcomponent extends AndroidInjector<ValriRoMuslimFeeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ValriRoMuslimFeeFragment> {
        }
    }
}
