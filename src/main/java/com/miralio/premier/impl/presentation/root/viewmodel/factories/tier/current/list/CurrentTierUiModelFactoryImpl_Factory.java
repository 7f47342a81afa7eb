/*
 * Supplies CurrentTierUiModelFactoryImpl objects to Dagger, combining a PremierStringsProvider, a
 * DrawableProvider and a CurrentTierUiModelFactoryImpl.ChipDateFormatter. create() stores the
 * three providers, and they are resolved only inside get(), in the same order as the constructor's
 * parameters, so the dependency lookup waits until an instance is requested.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list;

import com.miralio.premier.api.PremierStringsProvider;
import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CurrentTierUiModelFactoryImpl_Factory implements Factory<CurrentTierUiModelFactoryImpl> {
  public final Provider<PremierStringsProvider> stringsProvider;

  public final Provider<DrawableProvider> drawableProvider;

  // This dependency is typed by the ChipDateFormatter type nested in the target class, so the
  // binding that fills this provider decides which formatter the built object receives.
  public final Provider<CurrentTierUiModelFactoryImpl.ChipDateFormatter> chipDateFormatterProvider;

  public CurrentTierUiModelFactoryImpl_Factory(Provider<PremierStringsProvider> stringsProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<CurrentTierUiModelFactoryImpl.ChipDateFormatter> chipDateFormatterProvider) {
    this.stringsProvider = stringsProvider;
    this.drawableProvider = drawableProvider;
    this.chipDateFormatterProvider = chipDateFormatterProvider;
  }

  @Override
  public CurrentTierUiModelFactoryImpl get() {
    // Every call resolves all three providers again and returns a new object. Whether the
    // dependencies themselves are shared depends on how their providers are bound.
    return newInstance(stringsProvider.get(), drawableProvider.get(), chipDateFormatterProvider.get());
  }

  public static CurrentTierUiModelFactoryImpl_Factory create(
      Provider<PremierStringsProvider> stringsProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<CurrentTierUiModelFactoryImpl.ChipDateFormatter> chipDateFormatterProvider) {
    return new CurrentTierUiModelFactoryImpl_Factory(stringsProvider, drawableProvider, chipDateFormatterProvider);
  }

  public static CurrentTierUiModelFactoryImpl newInstance(PremierStringsProvider stringsProvider,
      DrawableProvider drawableProvider, CurrentTierUiModelFactoryImpl.ChipDateFormatter chipDateFormatter) {
    return new CurrentTierUiModelFactoryImpl(stringsProvider, drawableProvider, chipDateFormatter);
  }
}
