/*
 * Fills the injected fields of a VerificatorActivity after the activity exists, because the
 * platform creates activities and constructor injection cannot be used. injectMembers first hands
 * the fragment injector to the base-activity injector, then sets the notification intent factory,
 * the notification listeners controller and the entry password listener through the static
 * helpers. Each helper writes one field directly and can be called on its own when only one
 * dependency must be replaced.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.views;

import com.miralio.commons.notifications.api.factories.NotificationIntentFactory;
import com.miralio.commons.notifications.api.listeners.NotificationListenersController;
import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.features.entry.api.EntryPasswordLifecycleListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerificatorActivity_MembersInjector implements MembersInjector<VerificatorActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the base-class injector stores as the activity's
   * fragment injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<NotificationIntentFactory> notificationIntentFactoryProvider;

  public final Provider<NotificationListenersController> notificationListenersControllerProvider;

  public final Provider<EntryPasswordLifecycleListener> entryPasswordLifecycleListenerProvider;

  /**
   * Keeps only provider references; every dependency is resolved later in injectMembers, once for
   * each activity injected.
   */
  public VerificatorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider,
      Provider<NotificationListenersController> notificationListenersControllerProvider,
      Provider<EntryPasswordLifecycleListener> entryPasswordLifecycleListenerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.notificationIntentFactoryProvider = notificationIntentFactoryProvider;
    this.notificationListenersControllerProvider = notificationListenersControllerProvider;
    this.entryPasswordLifecycleListenerProvider = entryPasswordLifecycleListenerProvider;
  }

  public static MembersInjector<VerificatorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider,
      Provider<NotificationListenersController> notificationListenersControllerProvider,
      Provider<EntryPasswordLifecycleListener> entryPasswordLifecycleListenerProvider) {
    return new VerificatorActivity_MembersInjector(dispatchingAndroidInjectorProvider, notificationIntentFactoryProvider, notificationListenersControllerProvider, entryPasswordLifecycleListenerProvider);
  }

  @Override
  public void injectMembers(VerificatorActivity instance) {
    // Superclass fields are set first because JSR-330 requires supertype members to be injected
    // before subtype members; moving this line after the others would break that order for any
    // base-class logic that relies on it.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Each provider is asked once per call, so two injected activities may get distinct or shared
    // objects depending on the binding's scope.
    injectNotificationIntentFactory(instance, notificationIntentFactoryProvider.get());
    injectNotificationListenersController(instance, notificationListenersControllerProvider.get());
    injectEntryPasswordLifecycleListener(instance, entryPasswordLifecycleListenerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package and cannot be
   * private; the annotation names the exact field this method fills.
   */
  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity.notificationIntentFactory")
  public static void injectNotificationIntentFactory(VerificatorActivity instance,
      NotificationIntentFactory notificationIntentFactory) {
    instance.notificationIntentFactory = notificationIntentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity.notificationListenersController")
  public static void injectNotificationListenersController(VerificatorActivity instance,
      NotificationListenersController notificationListenersController) {
    instance.notificationListenersController = notificationListenersController;
  }

  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity.entryPasswordLifecycleListener")
  public static void injectEntryPasswordLifecycleListener(VerificatorActivity instance,
      EntryPasswordLifecycleListener entryPasswordLifecycleListener) {
    instance.entryPasswordLifecycleListener = entryPasswordLifecycleListener;
  }
}
