/*
 * Supplies EntryNavigatorImpl, which takes no constructor arguments. create hands out the single
 * factory kept in InstanceHolder, and get calls newInstance to make a fresh navigator each time.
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
public final class EntryNavigatorImpl_Factory implements Factory<EntryNavigatorImpl> {
  // Sharing the factory does not share the navigator: two get calls return two distinct objects.
  @Override
  public EntryNavigatorImpl get() {
    return newInstance();
  }

  public static EntryNavigatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static EntryNavigatorImpl newInstance() {
    return new EntryNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    public static final EntryNavigatorImpl_Factory INSTANCE = new EntryNavigatorImpl_Factory();

    public static EntryNavigatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
