/*
 * Supplies SupportChatConversationStorageImpl instances to Dagger, giving each one lazy access to
 * the key-value storage bound under the PerUserStorage qualifier. get() wraps the provider in a
 * Lazy through DoubleCheck. As a result, the storage is not resolved while the conversation
 * storage is being built.
 */
package com.miralio.features.chat.impl.data.storages;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportChatConversationStorageImpl_Factory implements Factory<SupportChatConversationStorageImpl> {
  // Refers to the per-user qualified binding named in the qualifier metadata, not to an
  // unqualified KeyValueStorage.
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public SupportChatConversationStorageImpl_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public SupportChatConversationStorageImpl get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get() and returns that same value
    // afterwards; each call here makes a new Lazy, so two storages resolve their key-value storage
    // separately.
    return newInstance(DoubleCheck.lazy(keyValueStorageProvider));
  }

  public static SupportChatConversationStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new SupportChatConversationStorageImpl_Factory(keyValueStorageProvider);
  }

  public static SupportChatConversationStorageImpl newInstance(
      Lazy<KeyValueStorage> keyValueStorage) {
    return new SupportChatConversationStorageImpl(keyValueStorage);
  }
}
