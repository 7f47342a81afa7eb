/*
 * Supplies FakeValriRoConfig objects, which need no dependencies, through a single shared factory
 * instance held in InstanceHolder.
 */
package com.miralio.android.pa.valriro.data.configs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FakeValriRoConfig_Factory implements Factory<FakeValriRoConfig> {
  @Override
  public FakeValriRoConfig get() {
    // With no dependencies, each call just constructs a new FakeValriRoConfig.
    return newInstance();
  }

  // All callers get one shared InstanceHolder.INSTANCE, since a factory with no fields has nothing
  // to vary.
  public static FakeValriRoConfig_Factory create() {
    return InstanceHolder.instance();
  }

  public static FakeValriRoConfig newInstance() {
    return new FakeValriRoConfig();
  }

  // The JVM initializes this holder, and so builds INSTANCE, on its first use, such as the first
  // create() call.
  public abstract static class InstanceHolder {
    public static final FakeValriRoConfig_Factory INSTANCE = new FakeValriRoConfig_Factory();

    public static FakeValriRoConfig_Factory instance() {
      return INSTANCE;
    }
  }
}
