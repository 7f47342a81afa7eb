/*
 * Fills the setter-injected dependencies of an existing RefreshDataService. The injector keeps
 * providers for a RefreshAccountList and a ConfigRepository. injectMembers() pulls one value from
 * each provider and hands it to the matching static helper, which calls the service's setter. The
 * service must already be constructed, because the injector never creates it.
 */
package com.miralio.android.pa.service.refresh;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshDataService_MembersInjector implements MembersInjector<RefreshDataService> {
  public final Provider<RefreshAccountList> refreshAccountListProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public RefreshDataService_MembersInjector(
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.refreshAccountListProvider = refreshAccountListProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<RefreshDataService> create(
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RefreshDataService_MembersInjector(refreshAccountListProvider, configRepositoryProvider);
  }

  // Sets the account-list refresher before the config repository; each call asks both providers
  // again, so injecting the same service twice may replace its dependencies with new objects.
  @Override
  public void injectMembers(RefreshDataService instance) {
    injectSetRefreshAccountList(instance, refreshAccountListProvider.get());
    injectSetConfigRepository(instance, configRepositoryProvider.get());
  }

  // Passes the value straight to the service's setter, with no null check.
  public static void injectSetRefreshAccountList(RefreshDataService instance,
      RefreshAccountList setRefreshAccountList) {
    instance.setRefreshAccountList(setRefreshAccountList);
  }

  public static void injectSetConfigRepository(RefreshDataService instance,
      ConfigRepository setConfigRepository) {
    instance.setConfigRepository(setConfigRepository);
  }
}
