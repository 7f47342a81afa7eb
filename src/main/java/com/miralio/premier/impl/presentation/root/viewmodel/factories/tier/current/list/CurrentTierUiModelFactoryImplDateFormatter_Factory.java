/*
 * Produces CurrentTierUiModelFactoryImplDateFormatter objects through its no-argument constructor.
 * Since it has no dependencies, the factory keeps no state, so create() hands out one shared
 * factory object.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CurrentTierUiModelFactoryImplDateFormatter_Factory implements Factory<CurrentTierUiModelFactoryImplDateFormatter> {
  @Override
  public CurrentTierUiModelFactoryImplDateFormatter get() {
    return newInstance();
  }

  public static CurrentTierUiModelFactoryImplDateFormatter_Factory create() {
    return InstanceHolder.instance();
  }

  public static CurrentTierUiModelFactoryImplDateFormatter newInstance() {
    return new CurrentTierUiModelFactoryImplDateFormatter();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM initializes the holder class on first access to INSTANCE, so the shared factory is
     * built once and only when first needed. get() still returns a new formatter on every call.
     */
    public static final CurrentTierUiModelFactoryImplDateFormatter_Factory INSTANCE = new CurrentTierUiModelFactoryImplDateFormatter_Factory();

    public static CurrentTierUiModelFactoryImplDateFormatter_Factory instance() {
      return INSTANCE;
    }
  }
}
