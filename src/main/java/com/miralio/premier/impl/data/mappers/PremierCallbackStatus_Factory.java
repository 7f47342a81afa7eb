/*
 * Supplies PremierCallbackStatus objects through Dagger's Factory interface; because the object
 * needs no dependencies, a single shared factory held in InstanceHolder answers create(), while
 * every get() still constructs a new PremierCallbackStatus.
 */
package com.miralio.premier.impl.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierCallbackStatus_Factory implements Factory<PremierCallbackStatus> {
  @Override
  public PremierCallbackStatus get() {
    return newInstance();
  }

  public static PremierCallbackStatus_Factory create() {
    return InstanceHolder.instance();
  }

  public static PremierCallbackStatus newInstance() {
    return new PremierCallbackStatus();
  }

  public abstract static class InstanceHolder {
    /**
     * Set once when InstanceHolder is first initialized, so repeated create() calls return this
     * same factory.
     */
    public static final PremierCallbackStatus_Factory INSTANCE = new PremierCallbackStatus_Factory();

    public static PremierCallbackStatus_Factory instance() {
      return INSTANCE;
    }
  }
}
