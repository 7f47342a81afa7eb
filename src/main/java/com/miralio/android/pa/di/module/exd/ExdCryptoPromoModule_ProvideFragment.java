/*
 * Declares the ExdCryptoPromoFragment subcomponent, combining ExdCryptoPromoModule.ModuleBinds and
 * ModuleProviders so the bindings of both modules, including the args built from the injected
 * fragment, resolve in one graph. The nested Factory creates that graph once for each fragment
 * passed in.
 */
package com.miralio.android.pa.di.module.exd;

import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ExdCryptoPromoModule_ProvideFragment.ExdCryptoPromoFragmentSubcomponent.class
)
public abstract class ExdCryptoPromoModule_ProvideFragment {
  @Subcomponent(
    modules = {
        ExdCryptoPromoModule.ModuleBinds.class,
        ExdCryptoPromoModule.ModuleProviders.class
    }
  )
  public interface ExdCryptoPromoFragmentSubcomponent extends AndroidInjector<ExdCryptoPromoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdCryptoPromoFragment> {}
  }
}
