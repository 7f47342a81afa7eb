/*
 * Exposes the module's host list as a List<String> under the BlacklistHosts qualifier, calling
 * provideBlacklistHosts on each get(). No scope is recorded, so each injection receives whatever
 * list the module returns on that call.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.BlacklistHosts")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideBlacklistHostsFactory implements Factory<List<String>> {
  public final UtilsModule module;

  public UtilsModule_ProvideBlacklistHostsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideBlacklistHosts(module);
  }

  public static UtilsModule_ProvideBlacklistHostsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideBlacklistHostsFactory(module);
  }

  public static List<String> provideBlacklistHosts(UtilsModule instance) {
    // A null list throws NullPointerException. An empty list passes the check unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBlacklistHosts());
  }
}
