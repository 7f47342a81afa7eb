/*
 * Supplies EntryFragmentFactoryImpl, which needs no dependencies. create always returns the one
 * shared factory held in InstanceHolder. get builds a new EntryFragmentFactoryImpl through
 * newInstance on every call.
 */
package com.miralio.features.entry.impl.utils;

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
public final class EntryFragmentFactoryImpl_Factory implements Factory<EntryFragmentFactoryImpl> {
  @Override
  public EntryFragmentFactoryImpl get() {
    return newInstance();
  }

  public static EntryFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static EntryFragmentFactoryImpl newInstance() {
    return new EntryFragmentFactoryImpl();
  }

  // The holder's static field is set when the holder class is first used, so the shared factory is
  // created lazily and only once.
  public abstract static class InstanceHolder {
    public static final EntryFragmentFactoryImpl_Factory INSTANCE = new EntryFragmentFactoryImpl_Factory();

    public static EntryFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
