/*
 * Builds OpportunityRouterImpl from a Terminal and a Navigator. get() resolves both providers and
 * hands the values to newInstance, which calls the constructor directly. This class does no
 * scoping: every get() returns a new router unless the enclosing component wraps this factory in a
 * caching provider.
 */
package com.miralio.android.pa.di.feature.opportunity;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.terminal.di.Terminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpportunityRouterImpl_Factory implements Factory<OpportunityRouterImpl> {
  public final Provider<Terminal> terminalProvider;

  public final Provider<Navigator> navigatorProvider;

  public OpportunityRouterImpl_Factory(Provider<Terminal> terminalProvider,
      Provider<Navigator> navigatorProvider) {
    this.terminalProvider = terminalProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpportunityRouterImpl get() {
    // The terminal is resolved before the navigator, in the order of the constructor's parameters,
    // and both lookups happen again on every call.
    return newInstance(terminalProvider.get(), navigatorProvider.get());
  }

  public static OpportunityRouterImpl_Factory create(Provider<Terminal> terminalProvider,
      Provider<Navigator> navigatorProvider) {
    return new OpportunityRouterImpl_Factory(terminalProvider, navigatorProvider);
  }

  public static OpportunityRouterImpl newInstance(Terminal terminal, Navigator navigator) {
    return new OpportunityRouterImpl(terminal, navigator);
  }
}
