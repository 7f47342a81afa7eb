/*
 * Supplies StoryContext objects, which need no dependencies, through one shared factory held in
 * InstanceHolder. The Singleton scope is recorded here only as metadata.
 */
package com.miralio.stories.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class StoryContext_Factory implements Factory<StoryContext> {
  @Override
  public StoryContext get() {
    // The factory does not cache anything, so each direct get() builds a new StoryContext. Sharing
    // one instance depends on whatever wraps this factory.
    return newInstance();
  }

  public static StoryContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StoryContext newInstance() {
    return new StoryContext();
  }

  public abstract static class InstanceHolder {
    public static final StoryContext_Factory INSTANCE = new StoryContext_Factory();

    public static StoryContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
