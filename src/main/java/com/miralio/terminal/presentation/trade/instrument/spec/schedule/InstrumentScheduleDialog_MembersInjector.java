/*
 * Injects an InstrumentScheduleDialog. The child fragment injector goes through the bottom-sheet
 * base class's injector, then the view model factory is written to the dialog's factory field.
 * create stores the two providers, and injectMembers reads each once per dialog.
 */
package com.miralio.terminal.presentation.trade.instrument.spec.schedule;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentScheduleDialog_MembersInjector implements MembersInjector<InstrumentScheduleDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public InstrumentScheduleDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstrumentScheduleDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new InstrumentScheduleDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InstrumentScheduleDialog instance) {
    // Uses the bottom-sheet base injector rather than the plain fragment one, matching the
    // dialog's superclass; the base field is set before the dialog's own field.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog.factory")
  public static void injectFactory(InstrumentScheduleDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
