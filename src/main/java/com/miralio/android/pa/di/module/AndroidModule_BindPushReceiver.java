/*
 * Declares a Dagger module whose subcomponent injects NotificationSchedulerReceiver, whatever the
 * class name suggests. dagger-android builds that injector through the nested Factory and applies
 * it to a receiver instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.receiver.scheduler.NotificationSchedulerReceiver;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AndroidModule_BindPushReceiver.NotificationSchedulerReceiverSubcomponent.class
)
public abstract class AndroidModule_BindPushReceiver {
  @Subcomponent
  public interface NotificationSchedulerReceiverSubcomponent extends AndroidInjector<NotificationSchedulerReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSchedulerReceiver> {}
  }
}
