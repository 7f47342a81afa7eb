/*
 * Dagger factory for the Leverage bound under the CustomLeverageSelectedLeverage qualifier. It
 * resolves the CustomLeverageFragment being injected and passes it to
 * CustomLeverageModule.INSTANCE.provideSelectedLeverage. It mirrors the account-model factory that
 * reads from the same fragment, so that fragment's subcomponent gets both values.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import account4.Leverage;
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageSelectedLeverage")
@DaggerGenerated
public final class CustomLeverageModule_ProvideSelectedLeverageFactory implements Factory<Leverage> {
  public final Provider<CustomLeverageFragment> fragmentProvider;

  public CustomLeverageModule_ProvideSelectedLeverageFactory(
      Provider<CustomLeverageFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Leverage get() {
    return provideSelectedLeverage(fragmentProvider.get());
  }

  public static CustomLeverageModule_ProvideSelectedLeverageFactory create(
      Provider<CustomLeverageFragment> fragmentProvider) {
    return new CustomLeverageModule_ProvideSelectedLeverageFactory(fragmentProvider);
  }

  public static Leverage provideSelectedLeverage(CustomLeverageFragment fragment) {
    // A null leverage from the module is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(CustomLeverageModule.INSTANCE.provideSelectedLeverage(fragment));
  }
}
