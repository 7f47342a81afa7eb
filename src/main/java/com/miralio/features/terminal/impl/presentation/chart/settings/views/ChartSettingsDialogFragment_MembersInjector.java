/*
 * Fills the injectable fields of an existing ChartSettingsDialogFragment rather than constructing
 * one. injectMembers pulls one value from each of its two providers and writes them into the
 * fragment. The child fragment injector goes into a field owned by the base dialog fragment, which
 * is set through that base type's injector helper. The view model factory goes into the fragment's
 * own viewModelFactory field.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.views;

import com.miralio.core.presentation.di.DaggerBaseDialogFragment_MembersInjector;
import app.base3.MapViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChartSettingsDialogFragment_MembersInjector implements MembersInjector<ChartSettingsDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Supplies the MapViewModelFactory that injectFactory writes into the fragment.
   */
  public final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public ChartSettingsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChartSettingsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new ChartSettingsDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChartSettingsDialogFragment instance) {
    // The base-class field is filled first, then the fragment's own field. Each injectMembers call
    // asks both providers again, so injecting the same fragment twice replaces both values.
    DaggerBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so ChartSettingsDialogFragment.viewModelFactory must stay non-private.
   * Renaming the field also means changing the signature string above it.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment.viewModelFactory")
  public static void injectFactory(ChartSettingsDialogFragment instance,
      MapViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
