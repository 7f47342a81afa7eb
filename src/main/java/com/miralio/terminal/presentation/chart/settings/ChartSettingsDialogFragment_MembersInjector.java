/*
 * Injects a ChartSettingsDialogFragment with two values. The child fragment injector is set
 * through the bottom-sheet base class's injector, and the view model factory through
 * injectFactory. Each injectMembers call reads both providers once and writes the results in that
 * order.
 */
package com.miralio.terminal.presentation.chart.settings;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The final provider fields are its only state, so one injector can serve any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsDialogFragment_MembersInjector implements MembersInjector<ChartSettingsDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChartSettingsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChartSettingsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChartSettingsDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChartSettingsDialogFragment instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // No indicator context is injected here, unlike the indicator settings dialog; only the
    // factory is set on the fragment itself.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment.factory")
  public static void injectFactory(ChartSettingsDialogFragment instance, ViewModelFactory factory) {
    // Writes the field directly, which requires ChartSettingsDialogFragment.factory to stay
    // non-private.
    instance.factory = factory;
  }
}
