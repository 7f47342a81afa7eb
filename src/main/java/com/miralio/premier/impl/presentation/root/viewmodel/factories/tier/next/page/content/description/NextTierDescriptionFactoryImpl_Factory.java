/*
 * Supplies NextTierDescriptionFactoryImpl objects to Dagger from a DateFormatter and a
 * PremierStatusUiFactory, both held as providers and resolved only when get() runs. create() and
 * the constructor just store the providers, and newInstance() takes resolved values in the
 * constructor's order.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.description;

import com.miralio.premier.impl.presentation.root.viewmodel.factories.PremierStatusUiFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.formatters.DateFormatter;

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
public final class NextTierDescriptionFactoryImpl_Factory implements Factory<NextTierDescriptionFactoryImpl> {
  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<PremierStatusUiFactory> premierStatusUiFactoryProvider;

  public NextTierDescriptionFactoryImpl_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<PremierStatusUiFactory> premierStatusUiFactoryProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.premierStatusUiFactoryProvider = premierStatusUiFactoryProvider;
  }

  @Override
  public NextTierDescriptionFactoryImpl get() {
    // The date formatter is resolved before the status factory, matching the constructor's
    // parameter order. Each call returns a new NextTierDescriptionFactoryImpl, and a null provider
    // field surfaces here as a NullPointerException.
    return newInstance(dateFormatterProvider.get(), premierStatusUiFactoryProvider.get());
  }

  public static NextTierDescriptionFactoryImpl_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PremierStatusUiFactory> premierStatusUiFactoryProvider) {
    return new NextTierDescriptionFactoryImpl_Factory(dateFormatterProvider, premierStatusUiFactoryProvider);
  }

  public static NextTierDescriptionFactoryImpl newInstance(DateFormatter dateFormatter,
      PremierStatusUiFactory premierStatusUiFactory) {
    return new NextTierDescriptionFactoryImpl(dateFormatter, premierStatusUiFactory);
  }
}
