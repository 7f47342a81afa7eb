/*
 * Constructs TabProfileViewModel objects from seven injected managers, contexts and helpers. get()
 * reads one value from each stored provider and passes them through newInstance to the view model
 * constructor, so every get() call makes a new view model. The empty scope and qualifier metadata
 * record no scope and no qualified keys for this binding.
 */
package com.miralio.android.pa.presentation.profile;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.presentation.profile.benefits.context.ProfileBenefitsContext;
import com.miralio.android.pa.presentation.profile.partner.PartnerContext;
import com.miralio.android.pa.presentation.profile.storage.ProfileSettingsBadgeStorage;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.utils.CoroutineDispatchers;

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

  public final Provider<ProfileBenefitsContext> benefitsContextProvider;

  public final Provider<PartnerContext> partnerContextProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ProfileSettingsBadgeStorage> badgeStorageProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public TabProfileViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<ProfileBenefitsContext> benefitsContextProvider,
      Provider<PartnerContext> partnerContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileSettingsBadgeStorage> badgeStorageProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.benefitsContextProvider = benefitsContextProvider;
    this.partnerContextProvider = partnerContextProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.badgeStorageProvider = badgeStorageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TabProfileViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in constructor order,
    // from loginManagerProvider to dispatchersProvider; if one throws, the later ones are never
    // called and no view model is made.
    return newInstance(loginManagerProvider.get(), benefitsContextProvider.get(), partnerContextProvider.get(), experimentManagerProvider.get(), profileManagerProvider.get(), badgeStorageProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a new factory on each call, holding exactly the providers given; nothing is checked
   * here, so a null provider fails only when get() calls it.
   */
  public static TabProfileViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<ProfileBenefitsContext> benefitsContextProvider,
      Provider<PartnerContext> partnerContextProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ProfileSettingsBadgeStorage> badgeStorageProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TabProfileViewModel_Factory(loginManagerProvider, benefitsContextProvider, partnerContextProvider, experimentManagerProvider, profileManagerProvider, badgeStorageProvider, dispatchersProvider);
  }

  /**
   * Builds a view model straight from ready values and skips the providers; get() delegates here,
   * so both paths reach the same constructor.
   */
  public static TabProfileViewModel newInstance(LoginManager loginManager,
      ProfileBenefitsContext benefitsContext, PartnerContext partnerContext,
      ExperimentManager experimentManager, ProfileManager profileManager,
      ProfileSettingsBadgeStorage badgeStorage, CoroutineDispatchers dispatchers) {
    return new TabProfileViewModel(loginManager, benefitsContext, partnerContext, experimentManager, profileManager, badgeStorage, dispatchers);
  }
}
