/*
 * Fills the injected fields of an already created InstrumentChartFragment from three stored
 * Providers. injectMembers first passes a DispatchingAndroidInjector to
 * DaggerViewBindingFragment_MembersInjector, which sets the child fragment injector, then writes
 * the fragment's factory and router fields through the static methods below. Every injectMembers
 * call queries each Provider once, so injecting two fragments asks each Provider twice.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentChartFragment_MembersInjector implements MembersInjector<InstrumentChartFragment> {
  /**
   * Its value is handed to DaggerViewBindingFragment_MembersInjector rather than assigned by a
   * method of this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> terminalRouterProvider;

  public InstrumentChartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> terminalRouterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.terminalRouterProvider = terminalRouterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<InstrumentChartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> terminalRouterProvider) {
    return new InstrumentChartFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, terminalRouterProvider);
  }

  @Override
  public void injectMembers(InstrumentChartFragment instance) {
    // The DaggerViewBindingFragment member is set before this class's own fields, keeping
    // supertype injection ahead of the fragment's fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, terminalRouterProvider.get());
  }

  /**
   * A direct field write, so InstrumentChartFragment.factory must be reachable from this package;
   * the annotation records the target field's full name as a string, and a null argument is stored
   * without any check.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment.factory")
  public static void injectFactory(InstrumentChartFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct assignment as injectFactory, for the router field; public static so it can be
   * called without an injector instance.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment.router")
  public static void injectRouter(InstrumentChartFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
