/*
 * Declares a Dagger subcomponent that injects a PreviewFragment with bindings from
 * CryptoWalletPreviewFragmentModule. Installing this module in a parent component makes the nested
 * Factory available there.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.cryptowallet.CryptoWalletPreviewFragmentModule;
import com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TabProfileFragmentModule_Injectors_ProvideCryptoWalletPreviewFragment.PreviewFragmentSubcomponent.class
)
public abstract class TabProfileFragmentModule_Injectors_ProvideCryptoWalletPreviewFragment {
  @Subcomponent(modules = CryptoWalletPreviewFragmentModule.class)
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    /**
     * create(fragment) binds the given fragment instance into a new graph, so the module's
     * bindings can depend on it before the fragment is injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewFragment> {}
  }
}
