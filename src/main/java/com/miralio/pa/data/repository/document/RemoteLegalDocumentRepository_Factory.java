/*
 * Produces RemoteLegalDocumentRepository instances, each combining a ProfileManager with the
 * BackendApi. The two providers are fixed when the factory is built through its constructor or
 * create(). Every get() asks both providers for a value and builds a fresh repository through
 * newInstance().
 */
package com.miralio.pa.data.repository.document;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.pa.data.datasource.network.api.BackendApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RemoteLegalDocumentRepository_Factory implements Factory<RemoteLegalDocumentRepository> {
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<BackendApi> backendApiProvider;

  public RemoteLegalDocumentRepository_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<BackendApi> backendApiProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public RemoteLegalDocumentRepository get() {
    // The profile manager is resolved before the backend API because Java evaluates arguments left
    // to right.
    return newInstance(profileManagerProvider.get(), backendApiProvider.get());
  }

  public static RemoteLegalDocumentRepository_Factory create(
      Provider<ProfileManager> profileManagerProvider, Provider<BackendApi> backendApiProvider) {
    return new RemoteLegalDocumentRepository_Factory(profileManagerProvider, backendApiProvider);
  }

  // Static entry point for callers that already hold both dependencies and need no providers.
  public static RemoteLegalDocumentRepository newInstance(ProfileManager profileManager,
      BackendApi backendApi) {
    return new RemoteLegalDocumentRepository(profileManager, backendApi);
  }
}
