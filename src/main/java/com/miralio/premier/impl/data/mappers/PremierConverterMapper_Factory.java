/*
 * Supplies PremierConverterMapper objects through Dagger's Factory interface; with no dependencies
 * to hold, the factory is stateless, so create() hands back one shared instance from
 * InstanceHolder and get() simply delegates to newInstance for a fresh mapper.
 */
package com.miralio.premier.impl.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierConverterMapper_Factory implements Factory<PremierConverterMapper> {
  @Override
  public PremierConverterMapper get() {
    return newInstance();
  }

  public static PremierConverterMapper_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Builds the mapper directly, for callers that want an instance without going through a factory.
   */
  public static PremierConverterMapper newInstance() {
    return new PremierConverterMapper();
  }

  public abstract static class InstanceHolder {
    public static final PremierConverterMapper_Factory INSTANCE = new PremierConverterMapper_Factory();

    public static PremierConverterMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
