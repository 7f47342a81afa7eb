/*
 * Supplies NotificationPresenterImpl objects by resolving four providers and passing their results
 * to the presenter's constructor: the Android context, the current Android version, the icon
 * provider and the listener controller. create() only stores the providers, so no dependency is
 * built until get() is called. No scope is recorded and get() keeps nothing, so each call returns
 * a separate presenter.
 */
package com.miralio.commons.notifications.impl;

import android.content.Context;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.commons.notifications.api.listeners.NotificationListenersController;
import com.miralio.commons.notifications.api.providers.NotificationIconProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPresenterImpl_Factory implements Factory<NotificationPresenterImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  public final Provider<NotificationIconProvider> iconProvider;

  public final Provider<NotificationListenersController> listenersControllerProvider;

  public NotificationPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<NotificationIconProvider> iconProvider,
      Provider<NotificationListenersController> listenersControllerProvider) {
    this.contextProvider = contextProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
    this.iconProvider = iconProvider;
    this.listenersControllerProvider = listenersControllerProvider;
  }

  @Override
  public NotificationPresenterImpl get() {
    // Providers are resolved left to right. If one throws, the later ones are never asked and no
    // presenter is built.
    return newInstance(contextProvider.get(), currentAndroidVersionProvider.get(), iconProvider.get(), listenersControllerProvider.get());
  }

  /**
   * This static entry point only wraps the providers and never calls get() on them.
   */
  public static NotificationPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<NotificationIconProvider> iconProvider,
      Provider<NotificationListenersController> listenersControllerProvider) {
    return new NotificationPresenterImpl_Factory(contextProvider, currentAndroidVersionProvider, iconProvider, listenersControllerProvider);
  }

  /**
   * Parameter order must match the constructor's: context, version, icon provider, listener
   * controller. Both get() and any direct caller rely on that order.
   */
  public static NotificationPresenterImpl newInstance(Context context,
      CurrentAndroidVersion currentAndroidVersion, NotificationIconProvider iconProvider,
      NotificationListenersController listenersController) {
    return new NotificationPresenterImpl(context, currentAndroidVersion, iconProvider, listenersController);
  }
}
