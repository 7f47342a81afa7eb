/*
 * Declares a dagger.android subcomponent that injects CryptoWalletActivity and registers it on
 * this module, so a parent component including it can build the injector.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.profile.crypto.CryptoWalletActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileAndroidModule_BindCryptoWalletActivity.CryptoWalletActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindCryptoWalletActivity {
  /**
   * Lists no modules, so only parent bindings and the activity instance are available.
   */
  @Subcomponent
  public interface CryptoWalletActivitySubcomponent extends AndroidInjector<CryptoWalletActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CryptoWalletActivity> {
    }
  }
}
