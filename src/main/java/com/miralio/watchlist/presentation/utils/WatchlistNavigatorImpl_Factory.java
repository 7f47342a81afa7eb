/*
 * Creates WatchlistNavigatorImpl objects for Dagger. The navigator takes no constructor arguments,
 * so this factory holds no state, and one shared factory instance serves every caller.
 */
package com.miralio.watchlist.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistNavigatorImpl_Factory implements Factory<WatchlistNavigatorImpl> {
  @Override
  public WatchlistNavigatorImpl get() {
    // Each call builds a new navigator, because nothing is cached here.
    return newInstance();
  }

  public static WatchlistNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WatchlistNavigatorImpl newInstance() {
    return new WatchlistNavigatorImpl();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, on the first create() call.
   */
  public abstract static class InstanceHolder {
    public static final WatchlistNavigatorImpl_Factory INSTANCE = new WatchlistNavigatorImpl_Factory();

    public static WatchlistNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
