/*
 * Declares a Dagger module that registers a subcomponent to inject RefreshDataService; it lists no
 * modules and no scope annotation, so it injects only with bindings reachable from its parent
 * component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.service.refresh.RefreshDataService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileAndroidModule_BindRefreshDataService.RefreshDataServiceSubcomponent.class
)
public abstract class ProfileAndroidModule_BindRefreshDataService {
  @Subcomponent
  public interface RefreshDataServiceSubcomponent extends AndroidInjector<RefreshDataService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefreshDataService> {
    }
  }
}
