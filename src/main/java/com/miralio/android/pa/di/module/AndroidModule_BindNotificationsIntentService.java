/*
 * Declares a Dagger module that registers a subcomponent for injecting NotificationsIntentService.
 * dagger-android creates the injector through the nested Factory, then uses it to fill that
 * service's injected members.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.base.NotificationsIntentService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AndroidModule_BindNotificationsIntentService.NotificationsIntentServiceSubcomponent.class
)
public abstract class AndroidModule_BindNotificationsIntentService {
  @Subcomponent
  public interface NotificationsIntentServiceSubcomponent extends AndroidInjector<NotificationsIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsIntentService> {}
  }
}
