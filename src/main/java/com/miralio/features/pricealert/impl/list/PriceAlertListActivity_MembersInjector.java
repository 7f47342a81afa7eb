/*
 * Fills the injectable fields of a PriceAlertListActivity from five Dagger providers. A caller
 * builds the injector with create or the constructor, then calls injectMembers on an activity.
 * That method pulls one value from each provider and hands it to a setter, which writes the
 * matching field directly. The static setters can also be called alone when the values are already
 * at hand.
 */
package com.miralio.features.pricealert.impl.list;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceAlertListActivity_MembersInjector implements MembersInjector<PriceAlertListActivity> {
  // Source of the dispatching injector; unlike the other four providers, it is not written by a
  // setter in this class.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<PriceAlertNavigator> navigatorProvider;

  public final Provider<Origin> originProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  // Providers are stored as given, with no null check, so a null provider fails only later, when
  // injectMembers calls get on it.
  public PriceAlertListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PriceAlertNavigator> navigatorProvider,
      Provider<Origin> originProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.originProvider = originProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
  }

  public static MembersInjector<PriceAlertListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PriceAlertNavigator> navigatorProvider,
      Provider<Origin> originProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    return new PriceAlertListActivity_MembersInjector(androidInjectorProvider, factoryProvider, navigatorProvider, originProvider, instrumentFormatterProvider);
  }

  // Each call asks every provider for one value, in field order, so an unscoped provider yields a
  // fresh object per activity. If a provider's get throws, the fields set before it stay set and
  // the rest stay untouched.
  @Override
  public void injectMembers(PriceAlertListActivity instance) {
    // The dispatching injector is passed to a static method of
    // DaggerProfileActivity_MembersInjector, so how it is stored on the activity is decided there,
    // not here.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectOrigin(instance, originProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
  }

  // The field is assigned directly, so it must be visible from this package; the annotation names
  // the exact field this setter writes.
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.list.PriceAlertListActivity.factory")
  public static void injectFactory(PriceAlertListActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.list.PriceAlertListActivity.navigator")
  public static void injectNavigator(PriceAlertListActivity instance, PriceAlertNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.list.PriceAlertListActivity.origin")
  public static void injectOrigin(PriceAlertListActivity instance, Origin origin) {
    instance.origin = origin;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.list.PriceAlertListActivity.instrumentFormatter")
  public static void injectInstrumentFormatter(PriceAlertListActivity instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }
}
