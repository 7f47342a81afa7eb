/*
 * Builds DateRepositoryImpl for Dagger from a DateStorage, which it fetches from a Provider when
 * get runs rather than when the factory is made. Because the factory carries that Provider, create
 * makes a new factory on each call instead of sharing one.
 */
package com.miralio.deposit.offer.data.repositories.date;

import com.miralio.deposit.offer.data.repositories.date.storage.DateStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateRepositoryImpl_Factory implements Factory<DateRepositoryImpl> {
  public final Provider<DateStorage> dateStorageProvider;

  public DateRepositoryImpl_Factory(Provider<DateStorage> dateStorageProvider) {
    this.dateStorageProvider = dateStorageProvider;
  }

  /**
   * Asks the Provider for storage on each call, so repeated calls share one DateStorage only if
   * the Provider returns the same one.
   */
  @Override
  public DateRepositoryImpl get() {
    return newInstance(dateStorageProvider.get());
  }

  public static DateRepositoryImpl_Factory create(Provider<DateStorage> dateStorageProvider) {
    return new DateRepositoryImpl_Factory(dateStorageProvider);
  }

  public static DateRepositoryImpl newInstance(DateStorage dateStorage) {
    return new DateRepositoryImpl(dateStorage);
  }
}
