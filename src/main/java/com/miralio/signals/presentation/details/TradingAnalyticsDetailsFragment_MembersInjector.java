/*
 * Fills the injectable fields of an existing TradingAnalyticsDetailsFragment instead of
 * constructing it. injectMembers sets three values in a fixed order: the child fragment injector
 * through DaggerViewBindingFragment_MembersInjector, then a ViewModelFactory into the field named
 * factory, then TradingAnalyticsUtils. Each value is taken from its Provider when injectMembers
 * runs. The two static inject methods each set one field directly without going through Providers.
 */
package com.miralio.signals.presentation.details;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TradingAnalyticsDetailsFragment_MembersInjector implements MembersInjector<TradingAnalyticsDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider;

  public TradingAnalyticsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tradingAnalyticsUtilsProvider = tradingAnalyticsUtilsProvider;
  }

  @Override
  public void injectMembers(TradingAnalyticsDetailsFragment instance) {
    // Each Provider is asked once per injectMembers call, so injecting the same fragment again
    // replaces all three fields with the Providers' current results.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectTradingAnalyticsUtils(instance, tradingAnalyticsUtilsProvider.get());
  }

  public static MembersInjector<TradingAnalyticsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider) {
    return new TradingAnalyticsDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, tradingAnalyticsUtilsProvider);
  }

  @InjectedFieldSignature("com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment.factory")
  public static void injectFactory(TradingAnalyticsDetailsFragment instance, ViewModelFactory factory) {
    // This writes the fragment field named factory, which is the name the annotation records, even
    // though the method is injectFactory. The direct access means the field must stay non-private.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment.tradingAnalyticsUtils")
  public static void injectTradingAnalyticsUtils(TradingAnalyticsDetailsFragment instance,
      TradingAnalyticsUtils tradingAnalyticsUtils) {
    // A direct field write like the one above, so tradingAnalyticsUtils also has to stay visible
    // to this package.
    instance.tradingAnalyticsUtils = tradingAnalyticsUtils;
  }
}
