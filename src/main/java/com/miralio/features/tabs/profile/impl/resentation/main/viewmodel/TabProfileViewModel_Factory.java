/*
 * Builds TabProfileViewModel instances for Dagger from seven providers: login, benefits and
 * partner context, experiments, profile data, the settings badge storage and coroutine
 * dispatchers. get() resolves every provider at call time and forwards the values to newInstance.
 * newInstance is the one place here that calls the view-model constructor, so its parameter order
 * must follow that constructor. Each get() produces a new view model, and the empty ScopeMetadata
 * marks the binding as unscoped.
 */
package com.miralio.features.tabs.profile.impl.resentation.main.viewmodel;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.tabs.profile.impl.data.storage.ProfileSettingsBadgeStorage;
import com.miralio.features.tabs.profile.impl.resentation.benefits.context.ProfileBenefitsContext;
import com.miralio.features.tabs.profile.impl.resentation.partner.PartnerContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabProfileViewModel_Factory implements Factory<TabProfileViewModel> {
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<ProfileBenefitsContext> profileBenefitsContextProvider;

  /**
   * PartnerViewModel_Factory also takes a Provider<PartnerContext>. Whether both view models see
   * the same PartnerContext depends on the provider handed to each factory, since
   * PartnerContext_Factory itself never caches. Its FragmentScope metadata is applied by whatever
   * wraps it, not here.
   */
  public final Provider<PartnerContext> partnerContextProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ProfileSettingsBadgeStorage> profileSettingsBadgeStorageProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public TabProfileViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<ProfileBenefitsContext> profileBenefitsContextProvider,
      Provider<PartnerContext> partnerContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileSettingsBadgeStorage> profileSettingsBadgeStorageProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.profileBenefitsContextProvider = profileBenefitsContextProvider;
    this.partnerContextProvider = partnerContextProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.profileSettingsBadgeStorageProvider = profileSettingsBadgeStorageProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TabProfileViewModel get() {
    // Providers are read in constructor order on every call. A provider that throws stops creation
    // before the view model is constructed.
    return newInstance(loginManagerProvider.get(), profileBenefitsContextProvider.get(), partnerContextProvider.get(), experimentManagerProvider.get(), profileManagerProvider.get(), profileSettingsBadgeStorageProvider.get(), coroutineDispatchersProvider.get());
  }

  public static TabProfileViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<ProfileBenefitsContext> profileBenefitsContextProvider,
      Provider<PartnerContext> partnerContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileSettingsBadgeStorage> profileSettingsBadgeStorageProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new TabProfileViewModel_Factory(loginManagerProvider, profileBenefitsContextProvider, partnerContextProvider, experimentManagerProvider, profileManagerProvider, profileSettingsBadgeStorageProvider, coroutineDispatchersProvider);
  }

  /**
   * Takes already-resolved values so a view model can be built without providers. It adds no
   * checks, passing nulls or any other values straight to the constructor.
   */
  public static TabProfileViewModel newInstance(LoginManager loginManager,
      ProfileBenefitsContext profileBenefitsContext, PartnerContext partnerContext,
      ExperimentManager experimentManager, ProfileManager profileManager,
      ProfileSettingsBadgeStorage profileSettingsBadgeStorage,
      CoroutineDispatchers coroutineDispatchers) {
    return new TabProfileViewModel(loginManager, profileBenefitsContext, partnerContext, experimentManager, profileManager, profileSettingsBadgeStorage, coroutineDispatchers);
  }
}
