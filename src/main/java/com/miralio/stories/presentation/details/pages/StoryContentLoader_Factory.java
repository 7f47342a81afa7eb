/*
 * Supplies StoryContentLoader objects through a stateless, no-argument factory: get() delegates to
 * newInstance(), which builds a new loader on each call, and create() returns one shared factory.
 * The factory keeps no loader, so any reuse within the recorded ProfileScope is up to whoever
 * holds it.
 */
package com.miralio.stories.presentation.details.pages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoryContentLoader_Factory implements Factory<StoryContentLoader> {
  @Override
  public StoryContentLoader get() {
    return newInstance();
  }

  public static StoryContentLoader_Factory create() {
    return InstanceHolder.instance();
  }

  public static StoryContentLoader newInstance() {
    return new StoryContentLoader();
  }

  // INSTANCE is created once, when the JVM first initializes this holder class, which create()
  // triggers on first use.
  public abstract static class InstanceHolder {
    public static final StoryContentLoader_Factory INSTANCE = new StoryContentLoader_Factory();

    public static StoryContentLoader_Factory instance() {
      return INSTANCE;
    }
  }
}
