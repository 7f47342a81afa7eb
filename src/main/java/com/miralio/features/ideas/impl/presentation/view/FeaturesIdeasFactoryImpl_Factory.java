/*
 * Creates FeaturesIdeasFactoryImpl objects, which need no dependencies. The factory itself holds
 * no state, so create hands out one shared factory from InstanceHolder, while each get() call
 * still builds a new FeaturesIdeasFactoryImpl.
 */
package com.miralio.features.ideas.impl.presentation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturesIdeasFactoryImpl_Factory implements Factory<FeaturesIdeasFactoryImpl> {
  @Override
  public FeaturesIdeasFactoryImpl get() {
    return newInstance();
  }

  public static FeaturesIdeasFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FeaturesIdeasFactoryImpl newInstance() {
    return new FeaturesIdeasFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM initializes this field when InstanceHolder is first used, so the shared factory is
     * created on the first create() call rather than when the outer class loads.
     */
    public static final FeaturesIdeasFactoryImpl_Factory INSTANCE = new FeaturesIdeasFactoryImpl_Factory();

    public static FeaturesIdeasFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
