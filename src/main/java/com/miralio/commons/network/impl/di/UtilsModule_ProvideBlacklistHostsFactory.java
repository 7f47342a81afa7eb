/*
 * Provides the List of host strings qualified with BlacklistHosts by calling
 * UtilsModule.provideBlacklistHosts with no inputs. The qualifier separates this list from any
 * other List<String> binding. With no scope, each get() returns what the module returns on that
 * call.
 */
package com.miralio.commons.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.BlacklistHosts")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // A null list from the module is rejected with a NullPointerException, while an empty list
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBlacklistHosts());
  }
}
