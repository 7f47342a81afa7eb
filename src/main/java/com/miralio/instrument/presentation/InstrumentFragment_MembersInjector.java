/*
 * Fills the dependency fields of an InstrumentFragment after it is constructed. injectMembers
 * pulls one value from each of four providers and writes it into the fragment. The child fragment
 * injector goes through the base-class injector, and the rest go through the static helpers below.
 * Each call asks every provider anew, so whether the fragment gets a shared or a fresh object
 * depends on how that provider is bound.
 */
package com.miralio.instrument.presentation;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentFragment_MembersInjector implements MembersInjector<InstrumentFragment> {
  /**
   * Supplies the injector that the fragment's base class uses for child fragments; it is set apart
   * from the fragment's own fields.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public InstrumentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<InstrumentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    // Builds the same injector as the constructor from the same four providers.
    return new InstrumentFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, flagLoaderProvider, formatterProvider);
  }

  @Override
  public void injectMembers(InstrumentFragment instance) {
    // The inherited field is set first, before the fields declared on InstrumentFragment itself.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.instrument.presentation.InstrumentFragment.factory")
  public static void injectFactory(InstrumentFragment instance, ViewModelFactory factory) {
    // Writes the field directly, so factory, flagLoader and formatter must stay visible to this
    // package; making them private would break these assignments.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.instrument.presentation.InstrumentFragment.flagLoader")
  public static void injectFlagLoader(InstrumentFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.instrument.presentation.InstrumentFragment.formatter")
  public static void injectFormatter(InstrumentFragment instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }
}
