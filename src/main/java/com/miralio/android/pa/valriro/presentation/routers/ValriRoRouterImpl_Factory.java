package com.miralio.android.pa.valriro.presentation.routers;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.valriro.domain.configs.ValriRoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The router is unscoped, so each get() makes a new ValriRoRouterImpl. The Navigator and
 * config it receives are shared only if their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoRouterImpl_Factory implements Factory<ValriRoRouterImpl> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ValriRoConfig> configProvider;

  // Parameter order mirrors the router constructor. Navigator and ValriRoConfig are
  // distinct types, so a swap is a compile error.
  public ValriRoRouterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<ValriRoConfig> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ValriRoRouterImpl get() {
    return newInstance(navigatorProvider.get(), configProvider.get());
  }

  public static ValriRoRouterImpl_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<ValriRoConfig> configProvider) {
    return new ValriRoRouterImpl_Factory(navigatorProvider, configProvider);
  }

  public static ValriRoRouterImpl newInstance(Navigator navigator,
      ValriRoConfig config) {
    return new ValriRoRouterImpl(navigator, config);
  }
}
