/*
 * Fills the injectable fields of a TradingAnalyticsDetailsBottomActivity that already exists,
 * rather than constructing one. injectMembers first sets the fragment injector through
 * DaggerTerminalActivity_MembersInjector and then sets the activity's own newOrderFragmentFactory
 * field. Each value is pulled from its Provider at the time of the call. The static
 * injectNewOrderFragmentFactory lets other code set that one field without a Provider.
 */
package com.miralio.signals.presentation.details;

import com.miralio.features.terminal.api.presentation.order.create.views.factories.NewOrderFragmentFactory;
import com.miralio.android.pa.terminal.base.DaggerTerminalActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TradingAnalyticsDetailsBottomActivity_MembersInjector implements MembersInjector<TradingAnalyticsDetailsBottomActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<NewOrderFragmentFactory> newOrderFragmentFactoryProvider;

  public TradingAnalyticsDetailsBottomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<NewOrderFragmentFactory> newOrderFragmentFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.newOrderFragmentFactoryProvider = newOrderFragmentFactoryProvider;
  }

  @Override
  public void injectMembers(TradingAnalyticsDetailsBottomActivity instance) {
    // The fragment injector is set before newOrderFragmentFactory. Both Providers are read on
    // every injectMembers call, so injecting the same activity twice reassigns both fields with
    // whatever the Providers return then.
    DaggerTerminalActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectNewOrderFragmentFactory(instance, newOrderFragmentFactoryProvider.get());
  }

  public static MembersInjector<TradingAnalyticsDetailsBottomActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<NewOrderFragmentFactory> newOrderFragmentFactoryProvider) {
    return new TradingAnalyticsDetailsBottomActivity_MembersInjector(dispatchingInjectorProvider, newOrderFragmentFactoryProvider);
  }

  @InjectedFieldSignature("com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity.newOrderFragmentFactory")
  public static void injectNewOrderFragmentFactory(TradingAnalyticsDetailsBottomActivity instance,
      NewOrderFragmentFactory newOrderFragmentFactory) {
    // The field is written directly from this class, so it must stay visible to this package and
    // not be private for this line to compile.
    instance.newOrderFragmentFactory = newOrderFragmentFactory;
  }
}
