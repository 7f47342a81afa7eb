package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoSwapFreeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ValriRoSwapFreeFragment.
 */
@Module(subcomponents = {ValriRoDetailsModule_ProvideSwapFreeFragment.ValriRoSwapFreeFragmentSubcomponent.class})
public abstract class ValriRoDetailsModule_ProvideSwapFreeFragment {
    // ValriRoSwapFreeModule is installed here, and it gives this fragment its
    // GetValriRoFrameModelUseCase binding.
    @Subcomponent(modules = {ValriRoSwapFreeModule.class})
    public interface ValriRoSwapFreeFragmentSubcomponent extends AndroidInjector<ValriRoSwapFreeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ValriRoSwapFreeFragment> {
        }
    }
}
