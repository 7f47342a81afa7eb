/*
 * Registers with Dagger a subcomponent whose only job is member injection of
 * AdvertisementIDRefreshService. dagger-android asks its Factory for an AndroidInjector, which
 * then fills that service's injected fields.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.service.AdvertisementIDRefreshService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AndroidModule_BindAdvertisementIDRefreshService.AdvertisementIDRefreshServiceSubcomponent.class
)
public abstract class AndroidModule_BindAdvertisementIDRefreshService {
  @Subcomponent
  public interface AdvertisementIDRefreshServiceSubcomponent extends AndroidInjector<AdvertisementIDRefreshService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdvertisementIDRefreshService> {}
  }
}
