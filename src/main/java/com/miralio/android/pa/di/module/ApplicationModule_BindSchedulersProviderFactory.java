/*
 * Supplies SchedulersProvider to Dagger by calling bindSchedulersProvider on the held
 * ApplicationModule, and throws NullPointerException if that method returns null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.rx.schedulers.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_BindSchedulersProviderFactory implements Factory<SchedulersProvider> {
  public final ApplicationModule module;

  public ApplicationModule_BindSchedulersProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module method anew on every invocation. The Singleton scope appears only as
   * metadata, and this class keeps no cached instance.
   */
  @Override
  public SchedulersProvider get() {
    return bindSchedulersProvider(module);
  }

  public static ApplicationModule_BindSchedulersProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_BindSchedulersProviderFactory(module);
  }

  /**
   * Static form that needs only a module instance, not a factory.
   */
  public static SchedulersProvider bindSchedulersProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindSchedulersProvider());
  }
}
