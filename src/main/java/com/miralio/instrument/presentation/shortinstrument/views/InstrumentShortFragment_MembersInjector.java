/*
 * Fills the dependency fields of an InstrumentShortFragment. injectMembers takes one value from
 * each of three providers. It writes the child fragment injector through the base-class injector,
 * then the view model factory and flag renderer through the static helpers below. The helpers can
 * also be called alone to set one field with a ready value.
 */
package com.miralio.instrument.presentation.shortinstrument.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.widget.instrument.FlagRenderer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentShortFragment_MembersInjector implements MembersInjector<InstrumentShortFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * Asked for a value on every injectMembers call; whether that is a shared renderer depends on
   * the provider's binding.
   */
  public final Provider<FlagRenderer> flagRendererProvider;

  public InstrumentShortFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagRenderer> flagRendererProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.flagRendererProvider = flagRendererProvider;
  }

  public static MembersInjector<InstrumentShortFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagRenderer> flagRendererProvider) {
    return new InstrumentShortFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, flagRendererProvider);
  }

  @Override
  public void injectMembers(InstrumentShortFragment instance) {
    // Sets the inherited field before the two fields declared on InstrumentShortFragment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFlagRenderer(instance, flagRendererProvider.get());
  }

  @InjectedFieldSignature("com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment.factory")
  public static void injectFactory(InstrumentShortFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment.flagRenderer")
  public static void injectFlagRenderer(InstrumentShortFragment instance,
      FlagRenderer flagRenderer) {
    // A direct field write, so flagRenderer must stay reachable from this package, as must factory
    // above.
    instance.flagRenderer = flagRenderer;
  }
}
