/*
 * Dagger factory that builds HideBalanceListenerImpl from four providers: the mutable hide-balance
 * context, alert notification, device flip listener and profile manager. get resolves each
 * provider at call time and passes the results to newInstance, the one place in this factory where
 * the constructor is called. The factory keeps no instance of its own, so each get returns a new
 * object; the singleton scope is only recorded as metadata for the component that uses it.
 */
package com.miralio.balancehiding.impl;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.balancehiding.impl.utils.sensor.DeviceFlipListener;
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HideBalanceListenerImpl_Factory implements Factory<HideBalanceListenerImpl> {
  public final Provider<HideBalanceMutableContext> contextProvider;

  public final Provider<AlertNotification> notificationProvider;

  public final Provider<DeviceFlipListener> listenerProvider;

  public final Provider<ProfileManager> managerProvider;

  public HideBalanceListenerImpl_Factory(Provider<HideBalanceMutableContext> contextProvider,
      Provider<AlertNotification> notificationProvider,
      Provider<DeviceFlipListener> listenerProvider, Provider<ProfileManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.notificationProvider = notificationProvider;
    this.listenerProvider = listenerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HideBalanceListenerImpl get() {
    // Providers are resolved in constructor parameter order, so a provider that fails stops
    // construction before later ones are asked.
    return newInstance(contextProvider.get(), notificationProvider.get(), listenerProvider.get(), managerProvider.get())
    ;
  }

  public static HideBalanceListenerImpl_Factory create(
      Provider<HideBalanceMutableContext> contextProvider,
      Provider<AlertNotification> notificationProvider,
      Provider<DeviceFlipListener> listenerProvider, Provider<ProfileManager> managerProvider) {
    // create only wraps the providers; nothing is resolved until get is called.
    return new HideBalanceListenerImpl_Factory(contextProvider, notificationProvider, listenerProvider, managerProvider);
  }

  public static HideBalanceListenerImpl newInstance(HideBalanceMutableContext context,
      AlertNotification notification, DeviceFlipListener listener, ProfileManager manager) {
    return new HideBalanceListenerImpl(context, notification, listener, manager);
  }
}
