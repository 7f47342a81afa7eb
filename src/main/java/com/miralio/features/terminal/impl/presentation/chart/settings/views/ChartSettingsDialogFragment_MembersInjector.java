package com.miralio.features.terminal.impl.presentation.chart.settings.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing ChartSettingsDialogFragment; it never creates the
 * fragment itself.
 */
@DaggerGenerated
@QualifierMetadata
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
    // The child fragment injector is set first, through the superclass injector, and only then
    // this class's own factory field.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so ChartSettingsDialogFragment.factory must stay non-private.
   * Renaming the field also means changing the signature string above it.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment.factory")
  public static void injectFactory(ChartSettingsDialogFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
