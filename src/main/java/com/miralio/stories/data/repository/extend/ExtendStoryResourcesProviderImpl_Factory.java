/*
 * Supplies ExtendStoryResourcesProviderImpl objects, which need no dependencies. create() returns
 * one shared factory from InstanceHolder. get() delegates to newInstance(), which constructs a new
 * provider implementation on every call.
 */
package com.miralio.stories.data.repository.extend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class ExtendStoryResourcesProviderImpl_Factory implements Factory<ExtendStoryResourcesProviderImpl> {
  @Override
  public ExtendStoryResourcesProviderImpl get() {
    return newInstance();
  }

  public static ExtendStoryResourcesProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ExtendStoryResourcesProviderImpl newInstance() {
    return new ExtendStoryResourcesProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Class initialization of InstanceHolder creates this single factory the first time create()
     * touches it. The JVM guarantees the object is built once.
     */
    public static final ExtendStoryResourcesProviderImpl_Factory INSTANCE = new ExtendStoryResourcesProviderImpl_Factory();

    public static ExtendStoryResourcesProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
