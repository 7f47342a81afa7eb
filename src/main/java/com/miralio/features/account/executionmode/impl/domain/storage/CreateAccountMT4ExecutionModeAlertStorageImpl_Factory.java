/*
 * Builds CreateAccountMT4ExecutionModeAlertStorageImpl instances around a KeyValueStorage taken
 * from storageProvider. create keeps the provider. Each get() resolves the storage and calls
 * newInstance, which runs the constructor directly.
 */
package com.miralio.features.account.executionmode.impl.domain.storage;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Names GeneralStorage as the qualifier attached to the KeyValueStorage this class depends on,
 * which selects which storage binding feeds storageProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class CreateAccountMT4ExecutionModeAlertStorageImpl_Factory implements Factory<CreateAccountMT4ExecutionModeAlertStorageImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public CreateAccountMT4ExecutionModeAlertStorageImpl_Factory(
      Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CreateAccountMT4ExecutionModeAlertStorageImpl get() {
    // No scope is recorded, so every get() creates a fresh storage object around whatever storage
    // the provider returns.
    return newInstance(storageProvider.get());
  }

  public static CreateAccountMT4ExecutionModeAlertStorageImpl_Factory create(
      Provider<KeyValueStorage> storageProvider) {
    return new CreateAccountMT4ExecutionModeAlertStorageImpl_Factory(storageProvider);
  }

  public static CreateAccountMT4ExecutionModeAlertStorageImpl newInstance(
      KeyValueStorage storage) {
    // Lets callers that already hold a KeyValueStorage build the object without going through a
    // provider.
    return new CreateAccountMT4ExecutionModeAlertStorageImpl(storage);
  }
}
