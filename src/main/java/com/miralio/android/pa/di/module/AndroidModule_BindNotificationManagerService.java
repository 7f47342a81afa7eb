/*
 * Dagger module declaring a child subcomponent that injects NotificationManagerService. It lists
 * no modules, so every binding comes from the parent component, and its Factory takes the service
 * instance to build it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.service.NotificationManagerService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindNotificationManagerService.NotificationManagerServiceSubcomponent.class
)
public abstract class AndroidModule_BindNotificationManagerService {
  @Subcomponent
  public interface NotificationManagerServiceSubcomponent extends AndroidInjector<NotificationManagerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationManagerService> {}
  }
}
