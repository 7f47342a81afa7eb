/*
 * Declares the subcomponent that injects ExdCryptoPromoFragment with ExdCryptoPromoModule. It has
 * no scope annotation, so it caches nothing per fragment, and each Factory call produces a
 * separate injector for one fragment instance.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdProfileComponentModule_BindsExdCryptoPromoFragment.ExdCryptoPromoFragmentSubcomponent.class)
public abstract class ExdProfileComponentModule_BindsExdCryptoPromoFragment {
  @Subcomponent(modules = ExdCryptoPromoModule.class)
  public interface ExdCryptoPromoFragmentSubcomponent extends AndroidInjector<ExdCryptoPromoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdCryptoPromoFragment> {
    }
  }
}
