/*
 * Supplies StoryLanguageMapperImpl objects to Dagger without any inputs, sharing one stateless
 * factory through InstanceHolder.
 */
package com.miralio.android.pa.di.feature.stories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryLanguageMapperImpl_Factory implements Factory<StoryLanguageMapperImpl> {
  @Override
  public StoryLanguageMapperImpl get() {
    return newInstance();
  }

  public static StoryLanguageMapperImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StoryLanguageMapperImpl newInstance() {
    return new StoryLanguageMapperImpl();
  }

  /**
   * Abstract and never instantiated, this class exists only to hold INSTANCE, which Java builds on
   * first access to this class rather than when the outer factory loads.
   */
  public abstract static class InstanceHolder {
    public static final StoryLanguageMapperImpl_Factory INSTANCE = new StoryLanguageMapperImpl_Factory();

    public static StoryLanguageMapperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
