/*
 * Builds the LegalDocumentRepository for the profile graph from two inputs, a ProfileManager and a
 * RemoteLegalDocumentRepository. get() resolves both providers and passes them to
 * ProfileModule.provideLegalDocumentRepository through the static helper, which throws if the
 * module returns null. This is the only factory in this group besides the initializer that
 * combines more than one dependency.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.document.LegalDocumentRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.pa.data.repository.document.RemoteLegalDocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideLegalDocumentRepositoryFactory implements Factory<LegalDocumentRepository> {
  public final ProfileModule module;

  /**
   * The profile manager is asked first in get(), before the remote repository.
   */
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<RemoteLegalDocumentRepository> remoteLegalDocumentRepositoryProvider;

  public ProfileModule_ProvideLegalDocumentRepositoryFactory(ProfileModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RemoteLegalDocumentRepository> remoteLegalDocumentRepositoryProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.remoteLegalDocumentRepositoryProvider = remoteLegalDocumentRepositoryProvider;
  }

  @Override
  public LegalDocumentRepository get() {
    // If the profile manager provider throws, the remote repository is never requested and no
    // module call is made.
    return provideLegalDocumentRepository(module, profileManagerProvider.get(), remoteLegalDocumentRepositoryProvider.get());
  }

  public static ProfileModule_ProvideLegalDocumentRepositoryFactory create(ProfileModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RemoteLegalDocumentRepository> remoteLegalDocumentRepositoryProvider) {
    return new ProfileModule_ProvideLegalDocumentRepositoryFactory(module, profileManagerProvider, remoteLegalDocumentRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both instances; it applies the same null check as
   * get().
   */
  public static LegalDocumentRepository provideLegalDocumentRepository(ProfileModule instance,
      ProfileManager profileManager,
      RemoteLegalDocumentRepository remoteLegalDocumentRepository) {
    // A null result becomes a NullPointerException instead of an unusable repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalDocumentRepository(profileManager, remoteLegalDocumentRepository));
  }
}
