/*
 * Builds NewAccountRouterImpl instances for Dagger from five providers: the RouterProvider from
 * this package, the current-activity provider, and three fragment factories for the EvriRix screen
 * and the two execution-mode screens. The providers are stored at construction and only asked for
 * values inside get(), which passes them to newInstance. The scope metadata marks the binding as
 * singleton, but this class keeps no instance of its own, so every get() call builds a new router.
 */
package com.miralio.createnew.impl.presentation.registration.main.navigator;

import com.miralio.evririx.api.factory.EvriRixFragmentFactory;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.account.executionmode.api.presentation.change.AccountExecutionModeFragmentFactory;
import com.miralio.features.account.executionmode.api.presentation.select.SelectExecutionModeFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountRouterImpl_Factory implements Factory<NewAccountRouterImpl> {
  // None of the five providers is read until get() runs, so creating the factory builds no
  // dependencies and cannot fail on a missing one.
  public final Provider<RouterProvider> routerProvider;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider;

  public final Provider<SelectExecutionModeFragmentFactory> selectExecutionModeFragmentFactoryProvider;

  public final Provider<AccountExecutionModeFragmentFactory> accountExecutionModeFragmentFactoryProvider;

  // References are stored as given without null checks; a null provider only shows up as a
  // NullPointerException on the first get().
  public NewAccountRouterImpl_Factory(Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider,
      Provider<SelectExecutionModeFragmentFactory> selectExecutionModeFragmentFactoryProvider,
      Provider<AccountExecutionModeFragmentFactory> accountExecutionModeFragmentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.evriRixFragmentFactoryProvider = evriRixFragmentFactoryProvider;
    this.selectExecutionModeFragmentFactoryProvider = selectExecutionModeFragmentFactoryProvider;
    this.accountExecutionModeFragmentFactoryProvider = accountExecutionModeFragmentFactoryProvider;
  }

  @Override
  public NewAccountRouterImpl get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this fixed
    // order: router, activity, EvriRix factory, select-mode factory, account-mode factory. A
    // provider that builds its value on each call therefore does so again on every get().
    return newInstance(routerProvider.get(), currentActivityProvider.get(), evriRixFragmentFactoryProvider.get(), selectExecutionModeFragmentFactoryProvider.get(), accountExecutionModeFragmentFactoryProvider.get());
  }

  // Static entry point that does the same as the constructor; it returns the concrete factory type
  // so callers can keep the provider fields.
  public static NewAccountRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider,
      Provider<SelectExecutionModeFragmentFactory> selectExecutionModeFragmentFactoryProvider,
      Provider<AccountExecutionModeFragmentFactory> accountExecutionModeFragmentFactoryProvider) {
    return new NewAccountRouterImpl_Factory(routerProvider, currentActivityProvider, evriRixFragmentFactoryProvider, selectExecutionModeFragmentFactoryProvider, accountExecutionModeFragmentFactoryProvider);
  }

  // Lets callers that already hold resolved values build the router without providers. The
  // argument order must match the NewAccountRouterImpl constructor, because values are passed
  // through by position.
  public static NewAccountRouterImpl newInstance(RouterProvider routerProvider,
      CurrentActivityProvider currentActivityProvider,
      EvriRixFragmentFactory evriRixFragmentFactory,
      SelectExecutionModeFragmentFactory selectExecutionModeFragmentFactory,
      AccountExecutionModeFragmentFactory accountExecutionModeFragmentFactory) {
    return new NewAccountRouterImpl(routerProvider, currentActivityProvider, evriRixFragmentFactory, selectExecutionModeFragmentFactory, accountExecutionModeFragmentFactory);
  }
}
