/*
 * Fills the injectable fields of a NewPriceAlertActivity from five providers held since
 * construction. injectMembers asks each provider for a value once per call and passes it to a
 * static setter. The dispatching Android injector goes first, through
 * DaggerProfileActivity_MembersInjector, followed by the view model factory, navigator, instrument
 * formatter and origin. The static setters assign the activity's fields directly, so those fields
 * must stay non-private and visible from this package.
 */
package com.miralio.features.pricealert.impl.alert;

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
public final class NewPriceAlertActivity_MembersInjector implements MembersInjector<NewPriceAlertActivity> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks them again;
   * whether that yields a new object depends on the binding behind each one.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<PriceAlertNavigator> navigatorProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<Origin> originProvider;

  public NewPriceAlertActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PriceAlertNavigator> navigatorProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<Origin> originProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.originProvider = originProvider;
  }

  /**
   * Only wraps the five providers in a new injector; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<NewPriceAlertActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<PriceAlertNavigator> navigatorProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<Origin> originProvider) {
    return new NewPriceAlertActivity_MembersInjector(androidInjectorProvider, factoryProvider, navigatorProvider, instrumentFormatterProvider, originProvider);
  }

  @Override
  public void injectMembers(NewPriceAlertActivity instance) {
    // The dispatching injector is not assigned here but handed to the static helper of
    // DaggerProfileActivity_MembersInjector, and this happens before any of the activity's own
    // fields are set.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectOrigin(instance, originProvider.get());
  }

  /**
   * Each setter is static and takes an already resolved value, so it can be called without an
   * injector instance; the annotation records the fully qualified field it writes.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity.factory")
  public static void injectFactory(NewPriceAlertActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity.navigator")
  public static void injectNavigator(NewPriceAlertActivity instance, PriceAlertNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity.instrumentFormatter")
  public static void injectInstrumentFormatter(NewPriceAlertActivity instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity.origin")
  public static void injectOrigin(NewPriceAlertActivity instance, Origin origin) {
    instance.origin = origin;
  }
}
