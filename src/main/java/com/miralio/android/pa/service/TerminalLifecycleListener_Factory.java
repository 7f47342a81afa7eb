/*
 * Supplies TerminalLifecycleListener objects, which need no dependencies, so one shared factory
 * serves every caller while each get still builds a new listener.
 */
package com.miralio.android.pa.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TerminalLifecycleListener_Factory implements Factory<TerminalLifecycleListener> {
  @Override
  public TerminalLifecycleListener get() {
    return newInstance();
  }

  /**
   * Returns the same INSTANCE on every call; the holder class delays creating it until first use
   * and relies on the JVM's class initialization lock.
   */
  public static TerminalLifecycleListener_Factory create() {
    return InstanceHolder.instance();
  }

  public static TerminalLifecycleListener newInstance() {
    return new TerminalLifecycleListener();
  }

  public abstract static class InstanceHolder {
    public static final TerminalLifecycleListener_Factory INSTANCE = new TerminalLifecycleListener_Factory();

    public static TerminalLifecycleListener_Factory instance() {
      return INSTANCE;
    }
  }
}
