/*
 * Makes MarginCallActivityLifecycleListener objects, which need no dependencies. create always
 * returns the one shared factory kept in InstanceHolder. get still builds a new listener on every
 * call.
 */
package com.miralio.android.pa.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarginCallActivityLifecycleListener_Factory implements Factory<MarginCallActivityLifecycleListener> {
  @Override
  public MarginCallActivityLifecycleListener get() {
    return newInstance();
  }

  public static MarginCallActivityLifecycleListener_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MarginCallActivityLifecycleListener newInstance() {
    return new MarginCallActivityLifecycleListener();
  }

  // The holder's static INSTANCE is built when the holder class is first initialised, so the
  // factory object is created lazily and only once per class loader.
  public abstract static class InstanceHolder {
    public static final MarginCallActivityLifecycleListener_Factory INSTANCE = new MarginCallActivityLifecycleListener_Factory();

    public static MarginCallActivityLifecycleListener_Factory getInstance() {
      return INSTANCE;
    }
  }
}
