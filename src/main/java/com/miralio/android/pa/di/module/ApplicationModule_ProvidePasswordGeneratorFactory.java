/*
 * Supplies a PasswordGenerator straight from the module's no-argument providePasswordGenerator
 * method, with no other dependencies to fetch.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.domain.utils.PasswordGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePasswordGeneratorFactory implements Factory<PasswordGenerator> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidePasswordGeneratorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PasswordGenerator get() {
    // Calls the module anew each time; the singleton scope noted on the class is not enforced by
    // this method itself.
    return providePasswordGenerator(module);
  }

  public static ApplicationModule_ProvidePasswordGeneratorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePasswordGeneratorFactory(module);
  }

  public static PasswordGenerator providePasswordGenerator(ApplicationModule instance) {
    // Converts a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordGenerator());
  }
}
