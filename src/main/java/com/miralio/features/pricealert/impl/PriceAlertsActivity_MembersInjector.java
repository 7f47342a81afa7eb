/*
 * Populates the fields of a PriceAlertsActivity that already exists: a fragment injector, a view
 * model factory, a navigator, an origin and an instrument formatter. The five providers are stored
 * at construction and resolved only inside injectMembers, once per call, in that order, with each
 * result written straight into its field. The static inject methods set one field each from a
 * ready value, so they can be used without an injector instance. The activity's fields stay unset
 * until injectMembers has run on it.
 */
package com.miralio.features.pricealert.impl;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.pricealert.api.PriceAlertNavigator;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceAlertsActivity_MembersInjector implements MembersInjector<PriceAlertsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PriceAlertNavigator> navigatorProvider;

  public final Provider<Origin> originProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public PriceAlertsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PriceAlertNavigator> navigatorProvider, Provider<Origin> originProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.originProvider = originProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
  }

  // Only wraps the five providers; none of them is resolved until injectMembers is called.
  public static MembersInjector<PriceAlertsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PriceAlertNavigator> navigatorProvider, Provider<Origin> originProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    return new PriceAlertsActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider, originProvider, instrumentFormatterProvider);
  }

  @Override
  public void injectMembers(PriceAlertsActivity instance) {
    // The fragment injector goes through the DaggerProfileActivity helper, so that base-class
    // field is set first and this class relies on that helper for it; the activity's own fields
    // follow.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectOrigin(instance, originProvider.get());
    // Each provider is read once per injection, so injecting a second instance asks every provider
    // again and may hand it different objects, depending on their scopes.
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
  }

  // Each static setter writes its field directly, so the field must not be private and must be
  // visible from this package; a second call overwrites the earlier value.
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.PriceAlertsActivity.factory")
  public static void injectFactory(PriceAlertsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.PriceAlertsActivity.navigator")
  public static void injectNavigator(PriceAlertsActivity instance, PriceAlertNavigator navigator) {
    instance.navigator = navigator;
  }

  // Stores whatever Origin the provider returned; nothing here checks it for null.
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.PriceAlertsActivity.origin")
  public static void injectOrigin(PriceAlertsActivity instance, Origin origin) {
    instance.origin = origin;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.PriceAlertsActivity.instrumentFormatter")
  public static void injectInstrumentFormatter(PriceAlertsActivity instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }
}
