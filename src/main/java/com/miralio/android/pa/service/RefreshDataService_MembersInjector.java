/*
 * Supplies a RefreshDataService with a RefreshAccountList and a ConfigRepository after
 * construction, each drawn from its own Provider. injectMembers reads both providers and passes
 * the values to two static helpers. The helpers call the service's setters rather than assigning
 * fields, so any logic in those setters runs during injection.
 */
package com.miralio.android.pa.service;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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

  @Override
  public void injectMembers(RefreshDataService instance) {
    // The account-list setter runs before the config-repository setter. If one setter reads the
    // other dependency, this order decides whether that dependency is already set.
    injectSetRefreshAccountList(instance, refreshAccountListProvider.get());
    injectSetConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectSetRefreshAccountList(RefreshDataService instance,
      RefreshAccountList setRefreshAccountList) {
    // The value is handed to the setter, so the service keeps or transforms it as that setter
    // defines.
    instance.setRefreshAccountList(setRefreshAccountList);
  }

  public static void injectSetConfigRepository(RefreshDataService instance,
      ConfigRepository setConfigRepository) {
    instance.setConfigRepository(setConfigRepository);
  }
}
