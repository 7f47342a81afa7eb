/*
 * Provides MessageTextFactoryImpl objects, which take no constructor arguments; create returns the
 * one shared factory from InstanceHolder, and get builds a new object on every call.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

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
public final class MessageTextFactoryImpl_Factory implements Factory<MessageTextFactoryImpl> {
  @Override
  public MessageTextFactoryImpl get() {
    // Nothing is cached here, so two get calls return two distinct instances; any sharing has to
    // come from a scope applied outside this class.
    return newInstance();
  }

  public static MessageTextFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static MessageTextFactoryImpl newInstance() {
    return new MessageTextFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final MessageTextFactoryImpl_Factory INSTANCE = new MessageTextFactoryImpl_Factory();

    public static MessageTextFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
