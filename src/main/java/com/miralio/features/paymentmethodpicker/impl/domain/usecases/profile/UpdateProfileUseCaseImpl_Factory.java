/*
 * Creates UpdateProfileUseCaseImpl from a ProfileManager and a RefreshDataServiceRepository. Both
 * providers are fixed at construction. Each get() resolves both and hands them to newInstance,
 * which calls the constructor, so callers receive a new use case per call.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.profile;

import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateProfileUseCaseImpl_Factory implements Factory<UpdateProfileUseCaseImpl> {
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider;

  public UpdateProfileUseCaseImpl_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.refreshDataServiceRepositoryProvider = refreshDataServiceRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCaseImpl get() {
    // Java evaluates arguments left to right, so the ProfileManager is resolved before the
    // RefreshDataServiceRepository. If the first provider throws, the second is never asked.
    return newInstance(profileManagerProvider.get(), refreshDataServiceRepositoryProvider.get());
  }

  public static UpdateProfileUseCaseImpl_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider) {
    return new UpdateProfileUseCaseImpl_Factory(profileManagerProvider, refreshDataServiceRepositoryProvider);
  }

  // Lets code that already holds both dependencies build the use case without going through
  // providers. It keeps no reference to the arguments itself.
  public static UpdateProfileUseCaseImpl newInstance(ProfileManager profileManager,
      RefreshDataServiceRepository refreshDataServiceRepository) {
    return new UpdateProfileUseCaseImpl(profileManager, refreshDataServiceRepository);
  }
}
