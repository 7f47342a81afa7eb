/*
 * Builds NewsRouter objects from a Navigator and a Terminal supplied by providers. create stores
 * both providers, get pulls one of each and hands them to newInstance, and newInstance can also be
 * called directly with ready values.
 */
package com.miralio.android.pa.di.feature.news;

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
public final class NewsRouter_Factory implements Factory<NewsRouter> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<Terminal> terminalProvider;

  public NewsRouter_Factory(Provider<Navigator> navigatorProvider,
      Provider<Terminal> terminalProvider) {
    this.navigatorProvider = navigatorProvider;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public NewsRouter get() {
    // Navigator is fetched before Terminal because Java evaluates arguments left to right. Every
    // call yields a new router, even when both providers return the same objects each time.
    return newInstance(navigatorProvider.get(), terminalProvider.get());
  }

  public static NewsRouter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<Terminal> terminalProvider) {
    return new NewsRouter_Factory(navigatorProvider, terminalProvider);
  }

  public static NewsRouter newInstance(Navigator navigator, Terminal terminal) {
    return new NewsRouter(navigator, terminal);
  }
}
