/*
 * Dagger factory that exposes ApplicationModule.flavors() as a HashSet<Flavor> binding and rejects
 * a null result. The binding is marked singleton-scoped, but this class calls the module on every
 * get(), so any caching of one set happens in the component, not here.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.di.Flavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashSet;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_FlavorsFactory implements Factory<HashSet<Flavor>> {
  public final ApplicationModule module;

  public ApplicationModule_FlavorsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HashSet<Flavor> get() {
    return flavors(module);
  }

  public static ApplicationModule_FlavorsFactory create(ApplicationModule module) {
    return new ApplicationModule_FlavorsFactory(module);
  }

  public static HashSet<Flavor> flavors(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.flavors());
  }
}
