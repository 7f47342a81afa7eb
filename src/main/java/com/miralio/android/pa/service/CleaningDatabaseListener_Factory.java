/*
 * Supplies CleaningDatabaseListener objects for Dagger, built from a ProfileManager, a
 * UserConfigProvider and four storage DAOs for notifications, accounts, invoices and order
 * history. The constructor, or create, keeps the six providers in fields. Each get resolves all
 * six in the order of the constructor's parameters and then calls newInstance. The Singleton entry
 * in ScopeMetadata records the binding's scope, but this class does no caching: every get and
 * newInstance call constructs a fresh listener.
 */
package com.miralio.android.pa.service;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.user.api.UserConfigProvider;
import com.miralio.storage.dao.AccountDao;
import com.miralio.storage.dao.InvoiceDao;
import com.miralio.storage.dao.NotificationDao;
import com.miralio.storage.dao.OrderHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CleaningDatabaseListener_Factory implements Factory<CleaningDatabaseListener> {
  /**
   * The six provider fields are final and set once in the constructor; their order matches the
   * parameter order of newInstance, which the positional calls in get and create rely on.
   */
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<UserConfigProvider> userConfigProviderProvider;

  public final Provider<NotificationDao> notificationDaoProvider;

  public final Provider<AccountDao> accountDaoProvider;

  public final Provider<InvoiceDao> invoiceDaoProvider;

  public final Provider<OrderHistoryDao> orderHistoryDaoProvider;

  public CleaningDatabaseListener_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<UserConfigProvider> userConfigProviderProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<AccountDao> accountDaoProvider,
      Provider<InvoiceDao> invoiceDaoProvider, Provider<OrderHistoryDao> orderHistoryDaoProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.userConfigProviderProvider = userConfigProviderProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.invoiceDaoProvider = invoiceDaoProvider;
    this.orderHistoryDaoProvider = orderHistoryDaoProvider;
  }

  /**
   * Java evaluates arguments left to right, so if one provider throws, the later providers are not
   * queried, no listener is built and the exception reaches the caller.
   */
  @Override
  public CleaningDatabaseListener get() {
    return newInstance(profileManagerProvider.get(), userConfigProviderProvider.get(), notificationDaoProvider.get(), accountDaoProvider.get(), invoiceDaoProvider.get(), orderHistoryDaoProvider.get());
  }

  public static CleaningDatabaseListener_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<UserConfigProvider> userConfigProviderProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<AccountDao> accountDaoProvider,
      Provider<InvoiceDao> invoiceDaoProvider,
      Provider<OrderHistoryDao> orderHistoryDaoProvider) {
    return new CleaningDatabaseListener_Factory(profileManagerProvider, userConfigProviderProvider, notificationDaoProvider, accountDaoProvider, invoiceDaoProvider, orderHistoryDaoProvider);
  }

  /**
   * Passes the six arguments straight to the constructor in the same order, with no checks; a null
   * from any argument reaches the listener unchanged.
   */
  public static CleaningDatabaseListener newInstance(ProfileManager profileManager,
      UserConfigProvider userConfigProvider, NotificationDao notificationDao,
      AccountDao accountDao, InvoiceDao invoiceDao, OrderHistoryDao orderHistoryDao) {
    return new CleaningDatabaseListener(profileManager, userConfigProvider, notificationDao, accountDao, invoiceDao, orderHistoryDao);
  }
}
