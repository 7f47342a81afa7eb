/*
 * Supplies DataStoryMapper objects, which need no dependencies. create() always returns the one
 * shared factory held by InstanceHolder. Each get() call still builds a fresh mapper through
 * newInstance().
 */
package com.miralio.stories.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DataStoryMapper_Factory implements Factory<DataStoryMapper> {
  @Override
  public DataStoryMapper get() {
    return newInstance();
  }

  public static DataStoryMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DataStoryMapper newInstance() {
    return new DataStoryMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * INSTANCE is built when InstanceHolder is first initialized, so every create() call shares it
     * without any locking.
     */
    public static final DataStoryMapper_Factory INSTANCE = new DataStoryMapper_Factory();

    public static DataStoryMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
