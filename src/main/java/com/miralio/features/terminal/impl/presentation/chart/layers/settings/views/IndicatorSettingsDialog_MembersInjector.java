/*
 * Fills the injectable fields of an IndicatorSettingsDialog in three ordered steps. The child
 * fragment injector goes through the shared bottom sheet base-class injector, then the static
 * helpers below write the ViewModelFactory and the IndicatorContext. Each provider is read once
 * per injectMembers call, so two dialogs share an object only when a provider returns the same
 * one.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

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
public final class IndicatorSettingsDialog_MembersInjector implements MembersInjector<IndicatorSettingsDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  // Provider order here matches the order of the injection steps in injectMembers.
  public IndicatorSettingsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.indicatorContextProvider = indicatorContextProvider;
  }

  public static MembersInjector<IndicatorSettingsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    return new IndicatorSettingsDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider, indicatorContextProvider);
  }

  @Override
  public void injectMembers(IndicatorSettingsDialog instance) {
    // The base-class field goes first, so superclass members are filled before the dialog's own
    // fields.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  // Static, so other code can set the factory on a dialog without building the whole injector; the
  // field must be reachable from this package.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog.factory")
  public static void injectFactory(IndicatorSettingsDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  // Like injectFactory, this is a plain assignment, so a null from the provider is stored as null.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog.indicatorContext")
  public static void injectIndicatorContext(IndicatorSettingsDialog instance,
      IndicatorContext indicatorContext) {
    instance.indicatorContext = indicatorContext;
  }
}
