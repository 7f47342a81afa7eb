/*
 * Supplies the selected Leverage from a CustomLeverageFragment. Each get call takes the fragment
 * from its provider and passes it to the singleton CustomLeverageModule.INSTANCE. The qualifier
 * metadata limits this binding to injection points marked CustomLeverageSelectedLeverage.
 */
package com.miralio.evririx.impl.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomLeverageModule_ProvideSelectedLeverageFactory implements Factory<Leverage> {
  public final Provider<CustomLeverageFragment> fragmentProvider;

  public CustomLeverageModule_ProvideSelectedLeverageFactory(
      Provider<CustomLeverageFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Leverage get() {
    // Nothing is cached here, so every get looks up the fragment and asks the module again.
    return provideSelectedLeverage(fragmentProvider.get());
  }

  public static CustomLeverageModule_ProvideSelectedLeverageFactory create(
      Provider<CustomLeverageFragment> fragmentProvider) {
    return new CustomLeverageModule_ProvideSelectedLeverageFactory(fragmentProvider);
  }

  public static Leverage provideSelectedLeverage(CustomLeverageFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws at injection time instead of
    // handing a null leverage onward.
    return Preconditions.checkNotNullFromProvides(CustomLeverageModule.INSTANCE.provideSelectedLeverage(fragment));
  }
}
