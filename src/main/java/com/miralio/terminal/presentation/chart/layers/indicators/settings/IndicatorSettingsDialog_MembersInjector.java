/*
 * Fills the injectable fields of an IndicatorSettingsDialog from three Dagger providers.
 * injectMembers reads one value from each provider and writes them in a fixed order. The child
 * fragment injector goes in first, through the bottom-sheet base class's own injector. The view
 * model factory and the indicator context follow, through this class's static setters. Those
 * setters can also be called on their own to set a single field.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The final provider fields are its only state, so one instance can inject any number of dialogs.
 */
@QualifierMetadata
@DaggerGenerated
public final class IndicatorSettingsDialog_MembersInjector implements MembersInjector<IndicatorSettingsDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<IndicatorContext> indicatorContextProvider;

  public IndicatorSettingsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.indicatorContextProvider = indicatorContextProvider;
  }

  public static MembersInjector<IndicatorSettingsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IndicatorContext> indicatorContextProvider) {
    return new IndicatorSettingsDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, indicatorContextProvider);
  }

  @Override
  public void injectMembers(IndicatorSettingsDialog instance) {
    // The field declared on the base class is set before the dialog's own fields, so superclass
    // members are in place first.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectIndicatorContext(instance, indicatorContextProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog.factory")
  public static void injectFactory(IndicatorSettingsDialog instance, ViewModelFactory factory) {
    // Writes straight into the field, so IndicatorSettingsDialog.factory must stay visible to this
    // package; making it private would stop this from compiling.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog.indicatorContext")
  public static void injectIndicatorContext(IndicatorSettingsDialog instance,
      IndicatorContext indicatorContext) {
    // Same direct write as injectFactory; the InjectedFieldSignature above names
    // IndicatorSettingsDialog.indicatorContext in full.
    instance.indicatorContext = indicatorContext;
  }
}
