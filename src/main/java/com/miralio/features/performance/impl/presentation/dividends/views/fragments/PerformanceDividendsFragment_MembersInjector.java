/*
 * Fills three injected fields of a PerformanceDividendsFragment that already exists, using
 * Providers held since construction. injectMembers sets the inherited child fragment injector
 * through the base fragment injector, then the ViewModelFactory, then the FlagLoader. Each value
 * is fetched from its Provider at that moment, so calling injectMembers a second time fetches the
 * values again and overwrites the fields.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PerformanceDividendsFragment_MembersInjector implements MembersInjector<PerformanceDividendsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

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
    // Uses the plain view-binding fragment base injector, not the bottom-sheet injector that the
    // details dialog uses.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each assignment is independent and reads only its own Provider, so these two setters do not
    // depend on each other's order.
    injectFactory(instance, factoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  /**
   * Both static setters write their field without checks. Each can be called alone, for example to
   * place a test double in one field without running injectMembers.
   */
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment.factory")
  public static void injectFactory(PerformanceDividendsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment.flagLoader")
  public static void injectFlagLoader(PerformanceDividendsFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
