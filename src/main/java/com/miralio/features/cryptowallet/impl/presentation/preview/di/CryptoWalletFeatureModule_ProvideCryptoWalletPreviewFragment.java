/*
 * Declares a Dagger subcomponent that injects members into a PreviewFragment, using bindings from
 * CryptoWalletPreviewFragmentModule. FragmentScope on it makes scoped bindings live once per
 * injected fragment.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = CryptoWalletFeatureModule_ProvideCryptoWalletPreviewFragment.PreviewFragmentSubcomponent.class
)
public abstract class CryptoWalletFeatureModule_ProvideCryptoWalletPreviewFragment {
  @FragmentScope
  @Subcomponent(modules = CryptoWalletPreviewFragmentModule.class)
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    /**
     * Creates one subcomponent for each fragment instance it is given.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewFragment> {}
  }
}
