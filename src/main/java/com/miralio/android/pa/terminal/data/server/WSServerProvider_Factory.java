/*
 * Builds WSServerProvider objects from a single injected BaseProvider. get resolves it on every
 * call and delegates to newInstance, so each request gets a new instance.
 */
package com.miralio.android.pa.terminal.data.server;

import com.miralio.android.pa.terminal.data.base.BaseProvider;

import javax.inject.Provider;

import unnamed.Factory;

public final class WSServerProvider_Factory implements Factory<WSServerProvider> {
  public final Provider<BaseProvider> baseProvider;

  public WSServerProvider_Factory(Provider<BaseProvider> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public WSServerProvider get() {
    return newInstance(baseProvider.get());
  }

  /**
   * Only stores the provider, and nothing is resolved until get runs.
   */
  public static WSServerProvider_Factory create(Provider<BaseProvider> baseProvider) {
    return new WSServerProvider_Factory(baseProvider);
  }

  public static WSServerProvider newInstance(BaseProvider baseProvider) {
    return new WSServerProvider(baseProvider);
  }
}
