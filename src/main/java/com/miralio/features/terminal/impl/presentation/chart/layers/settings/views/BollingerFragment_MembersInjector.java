/*
 * Fills the injectable fields of a BollingerFragment. injectMembers first hands the child fragment
 * injector to the shared base-class injector, then sets indicatorContext, and it pulls a fresh
 * value from each provider on every call. The fragment must already exist, because only its fields
 * are written.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BollingerFragment_MembersInjector implements MembersInjector<BollingerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  public BollingerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.indicatorContextProvider = indicatorContextProvider;
  }

  // Returns a new injector on each call; the two providers are kept by reference and read only
  // when injectMembers runs.
  public static MembersInjector<BollingerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    return new BollingerFragment_MembersInjector(childFragmentInjectorProvider, indicatorContextProvider);
  }

  @Override
  public void injectMembers(BollingerFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  // Assigns the field directly, so BollingerFragment.indicatorContext must remain non-private and
  // reachable from this package; the annotation records that field's full name.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment.indicatorContext")
  public static void injectIndicatorContext(BollingerFragment instance,
      IndicatorContext indicatorContext) {
    instance.indicatorContext = indicatorContext;
  }
}
