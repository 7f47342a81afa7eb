/*
 * Sets the injectable fields of an InstrumentSpecFragment. It first sets the child fragment
 * injector held by its view-binding base class, then the view model factory, the terminal router
 * and the terminal config. injectMembers reads each of the four providers once and hands each
 * result to a static setter. The three fragment fields are written by direct assignment, so they
 * must stay non-private and non-final for this class to compile. Each setter is public and static,
 * so one field can be set without an instance of this injector.
 */
package com.miralio.features.terminal.impl.presentation.instrument.spec.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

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
public final class InstrumentSpecFragment_MembersInjector implements MembersInjector<InstrumentSpecFragment> {
  // The fragment's own setters below do not cover this field; it lives in the base fragment and is
  // filled through DaggerViewBindingFragment_MembersInjector.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<TerminalConfig> configProvider;

  public InstrumentSpecFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<InstrumentSpecFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<TerminalConfig> configProvider) {
    return new InstrumentSpecFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, configProvider);
  }

  @Override
  public void injectMembers(InstrumentSpecFragment instance) {
    // Reuses the base class's injector for the field it owns, so this class needs no access to
    // that field.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    // Fields are filled in the order factory, router, config, each right after its provider is
    // read. A failure in a later provider leaves the earlier fields already set.
    injectConfig(instance, configProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment.factory")
  public static void injectFactory(InstrumentSpecFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  // Stores the router as given. Nothing here checks for null; what a null router would do depends
  // on the fragment's own code.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment.router")
  public static void injectRouter(InstrumentSpecFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  // Like the other setters, this overwrites any config already in the field, so a second injection
  // replaces it.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment.config")
  public static void injectConfig(InstrumentSpecFragment instance, TerminalConfig config) {
    instance.config = config;
  }
}
