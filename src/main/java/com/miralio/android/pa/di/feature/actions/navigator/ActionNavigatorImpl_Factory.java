/*
 * Dagger factory that builds an ActionNavigatorImpl from a TerminalNavigator, a
 * CurrentActivityProvider and a CreateNewAccountNavigator. create() wraps three providers in a new
 * factory, and get() resolves all three on each call and passes them to newInstance, which calls
 * the constructor. Nothing is cached, in line with the empty scope metadata.
 */
package com.miralio.android.pa.di.feature.actions.navigator;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.createnew.api.CreateNewAccountNavigator;
import com.miralio.features.terminal.api.TerminalNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionNavigatorImpl_Factory implements Factory<ActionNavigatorImpl> {
  public final Provider<TerminalNavigator> terminalNavigatorProvider;

  // Unlike the other fields this one lacks a Provider suffix, but it still holds a Provider whose
  // value is the CurrentActivityProvider.
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider;

  public ActionNavigatorImpl_Factory(Provider<TerminalNavigator> terminalNavigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider) {
    this.terminalNavigatorProvider = terminalNavigatorProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.createNewAccountNavigatorProvider = createNewAccountNavigatorProvider;
  }

  @Override
  public ActionNavigatorImpl get() {
    // Providers are resolved in constructor parameter order; an exception from one leaves the
    // remaining ones uncalled and no navigator built.
    return newInstance(terminalNavigatorProvider.get(), currentActivityProvider.get(), createNewAccountNavigatorProvider.get());
  }

  public static ActionNavigatorImpl_Factory create(
      Provider<TerminalNavigator> terminalNavigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider) {
    return new ActionNavigatorImpl_Factory(terminalNavigatorProvider, currentActivityProvider, createNewAccountNavigatorProvider);
  }

  // Callers that already have the three instances can build the navigator here directly, bypassing
  // the providers.
  public static ActionNavigatorImpl newInstance(TerminalNavigator terminalNavigator,
      CurrentActivityProvider currentActivityProvider,
      CreateNewAccountNavigator createNewAccountNavigator) {
    return new ActionNavigatorImpl(terminalNavigator, currentActivityProvider, createNewAccountNavigator);
  }
}
