/*
 * Supplies the ProfileManager binding by passing a SimpleProfileManager from its provider to
 * LoginModule.profileManager, so requests for the ProfileManager interface are answered through
 * that module method. The Singleton scope is only recorded on the class, and sharing one
 * ProfileManager relies on the graph caching this factory, since get() calls the module each time.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.pa.data.repository.SimpleProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginModule_ProfileManagerFactory implements Factory<ProfileManager> {
  public final LoginModule module;

  // Resolved on every get(), before the module is called.
  public final Provider<SimpleProfileManager> simpleProfileManagerProvider;

  public LoginModule_ProfileManagerFactory(LoginModule module,
      Provider<SimpleProfileManager> simpleProfileManagerProvider) {
    this.module = module;
    this.simpleProfileManagerProvider = simpleProfileManagerProvider;
  }

  @Override
  public ProfileManager get() {
    return profileManager(module, simpleProfileManagerProvider.get());
  }

  public static LoginModule_ProfileManagerFactory create(LoginModule module,
      Provider<SimpleProfileManager> simpleProfileManagerProvider) {
    return new LoginModule_ProfileManagerFactory(module, simpleProfileManagerProvider);
  }

  public static ProfileManager profileManager(LoginModule instance,
      SimpleProfileManager simpleProfileManager) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.profileManager(simpleProfileManager));
  }
}
