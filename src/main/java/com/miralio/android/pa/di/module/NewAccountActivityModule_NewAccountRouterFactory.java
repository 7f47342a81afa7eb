/*
 * Supplies the NewAccountRouter binding by handing a NewAccountRouterProxy to
 * NewAccountActivityModule.newAccountRouter. The constructor or create() stores the module and a
 * Provider of the proxy. get() resolves the proxy and passes it to the static newAccountRouter,
 * which calls the module and rejects a null result. The module decides how the proxy becomes the
 * NewAccountRouter, and this class only forwards it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouter;
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouterProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountActivityModule_NewAccountRouterFactory implements Factory<NewAccountRouter> {
  public final NewAccountActivityModule module;

  // Asked for a proxy on each get() call; whether every router receives the same proxy depends on
  // this Provider.
  public final Provider<NewAccountRouterProxy> routerProxyProvider;

  public NewAccountActivityModule_NewAccountRouterFactory(NewAccountActivityModule module,
      Provider<NewAccountRouterProxy> routerProxyProvider) {
    this.module = module;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public NewAccountRouter get() {
    // Nothing is cached here, so each call resolves the proxy and runs the module method again.
    return newAccountRouter(module, routerProxyProvider.get());
  }

  public static NewAccountActivityModule_NewAccountRouterFactory create(
      NewAccountActivityModule module, Provider<NewAccountRouterProxy> routerProxyProvider) {
    return new NewAccountActivityModule_NewAccountRouterFactory(module, routerProxyProvider);
  }

  public static NewAccountRouter newAccountRouter(NewAccountActivityModule instance,
      NewAccountRouterProxy routerProxy) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // router is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.newAccountRouter(routerProxy));
  }
}
