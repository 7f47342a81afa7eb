/*
 * Supplies ChatNavigatorImpl instances to Dagger: get delegates to newInstance, which builds a
 * fresh object with the no-argument constructor on every call, while create returns one shared
 * factory held in InstanceHolder.
 */
package com.miralio.features.chat.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatNavigatorImpl_Factory implements Factory<ChatNavigatorImpl> {
  @Override
  public ChatNavigatorImpl get() {
    return newInstance();
  }

  public static ChatNavigatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ChatNavigatorImpl newInstance() {
    return new ChatNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Built once when InstanceHolder is first used; the factory has no fields, so this single
     * instance serves every caller.
     */
    public static final ChatNavigatorImpl_Factory INSTANCE = new ChatNavigatorImpl_Factory();

    public static ChatNavigatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
