/*
 * Fills the injectable fields of a PerformanceDividendsFragment. injectMembers reads each of the
 * three providers once and gives the child fragment injector to the base fragment's injector. It
 * then sets factory and flagLoader through the static inject methods. Those static methods write
 * the fields directly and can be called on their own.
 */
package com.miralio.performance.presentation.dividends.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;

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
public final class PerformanceDividendsFragment_MembersInjector implements MembersInjector<PerformanceDividendsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Read once per injectMembers call. The same ViewModelFactory type is also injected into
  // PerformanceFragment.
  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public PerformanceDividendsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<PerformanceDividendsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider) {
    return new PerformanceDividendsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(PerformanceDividendsFragment instance) {
    // The order is base class first, then factory, then flagLoader. A provider that throws stops
    // the remaining fields from being set.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendsFragment.factory")
  public static void injectFactory(PerformanceDividendsFragment instance,
      ViewModelFactory factory) {
    // Writes the field directly with no null check, so a null factory is stored as is.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendsFragment.flagLoader")
  public static void injectFlagLoader(PerformanceDividendsFragment instance, FlagLoader flagLoader) {
    // The same direct write as injectFactory, for the field named in the InjectedFieldSignature
    // above.
    instance.flagLoader = flagLoader;
  }
}
