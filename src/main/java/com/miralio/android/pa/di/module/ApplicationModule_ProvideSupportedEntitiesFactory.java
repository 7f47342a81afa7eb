/*
 * Supplies a list of strings under a Named qualifier by calling the module's no-argument
 * provideSupportedEntities method and rejecting a null list.
 */
package com.miralio.android.pa.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

/**
 * No scope is recorded, so each injection may get a list from a separate module call.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideSupportedEntitiesFactory implements Factory<List<String>> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSupportedEntitiesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideSupportedEntities(module);
  }

  public static ApplicationModule_ProvideSupportedEntitiesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSupportedEntitiesFactory(module);
  }

  public static List<String> provideSupportedEntities(ApplicationModule instance) {
    // Only null is rejected here; an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportedEntities());
  }
}
