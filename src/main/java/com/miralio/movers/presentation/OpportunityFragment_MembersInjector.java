/*
 * Fills the injectable fields of an existing OpportunityFragment. The constructor or create()
 * captures one provider per dependency, and injectMembers reads each provider and writes the
 * result into the fragment. The child-fragment injector is passed to
 * DaggerViewBindingFragment_MembersInjector. The view-model factory, flag loader, instrument
 * formatter and repository params are assigned by this class's own static helpers, which can also
 * be called on their own to set a single field.
 */
package com.miralio.movers.presentation;

import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository;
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
public final class OpportunityFragment_MembersInjector implements MembersInjector<OpportunityFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<OpportunityRepository.Params> filterProvider;

  public OpportunityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<OpportunityRepository.Params> filterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.filterProvider = filterProvider;
  }

  public static MembersInjector<OpportunityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<OpportunityRepository.Params> filterProvider) {
    return new OpportunityFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, flagLoaderProvider, instrumentFormatterProvider, filterProvider);
  }

  @Override
  public void injectMembers(OpportunityFragment instance) {
    // The child injector is set first, ahead of the fields OpportunityFragment declares itself.
    // Every provider is queried on each call, so injecting the same fragment twice overwrites its
    // fields with whatever the providers return at that time.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    // The filter field receives OpportunityRepository.Params, the same type
    // OpportunityViewModel_Factory passes to the view model as params. Whether both get one shared
    // object depends on that binding's scope.
    injectFilter(instance, filterProvider.get());
  }

  /**
   * Direct assignment requires OpportunityFragment.factory to be accessible from this class, which
   * works because the injector sits in the same package. The annotation records the full name of
   * the target field.
   */
  @InjectedFieldSignature("com.miralio.movers.presentation.OpportunityFragment.factory")
  public static void injectFactory(OpportunityFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.movers.presentation.OpportunityFragment.flagLoader")
  public static void injectFlagLoader(OpportunityFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.movers.presentation.OpportunityFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(OpportunityFragment instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  @InjectedFieldSignature("com.miralio.movers.presentation.OpportunityFragment.filter")
  public static void injectFilter(OpportunityFragment instance, OpportunityRepository.Params filter) {
    instance.filter = filter;
  }
}
