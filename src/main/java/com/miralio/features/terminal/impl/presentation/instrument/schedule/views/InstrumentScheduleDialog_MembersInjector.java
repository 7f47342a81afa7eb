/*
 * Fills the injectable fields of an InstrumentScheduleDialog. injectMembers first sets the child
 * fragment injector through the bottom-sheet base class's injector. It then stores a
 * MapViewModelFactory in the dialog's viewModelFactory field. Each call reads both providers once,
 * so injecting the same dialog again replaces both values with whatever the providers return next.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.views;

import app.base3.MapViewModelFactory;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentScheduleDialog_MembersInjector implements MembersInjector<InstrumentScheduleDialog> {
  // The field this value fills belongs to the base bottom-sheet fragment, so that class's own
  // injector assigns it, not a setter here.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Source of the value stored in the dialog's viewModelFactory field, read once per injectMembers
  // call.
  public final Provider<MapViewModelFactory> factoryProvider;

  public InstrumentScheduleDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<MapViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstrumentScheduleDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<MapViewModelFactory> factoryProvider) {
    return new InstrumentScheduleDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InstrumentScheduleDialog instance) {
    // The base-class field is set first, then this class's own field. A failure in factoryProvider
    // therefore leaves the child fragment injector already assigned.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog.viewModelFactory")
  public static void injectFactory(InstrumentScheduleDialog instance, MapViewModelFactory factory) {
    // This is a direct assignment, so viewModelFactory must remain a non-private, non-final field of
    // InstrumentScheduleDialog.
    instance.viewModelFactory = factory;
  }
}
