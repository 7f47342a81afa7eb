/*
 * Supplies StoriesFragmentFactoryImpl objects through a stateless, no-argument factory: get()
 * delegates to newInstance(), which constructs a new implementation on every call, and create()
 * returns one shared factory. @ScopeMetadata names no scope, so nothing here limits how many
 * instances exist.
 */
package com.miralio.stories.presentation.utils;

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
    "KotlinInternalInJava"
})
public final class StoriesFragmentFactoryImpl_Factory implements Factory<StoriesFragmentFactoryImpl> {
  @Override
  public StoriesFragmentFactoryImpl get() {
    return newInstance();
  }

  public static StoriesFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static StoriesFragmentFactoryImpl newInstance() {
    return new StoriesFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized once, when the holder class is first used by create().
     */
    public static final StoriesFragmentFactoryImpl_Factory INSTANCE = new StoriesFragmentFactoryImpl_Factory();

    public static StoriesFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
