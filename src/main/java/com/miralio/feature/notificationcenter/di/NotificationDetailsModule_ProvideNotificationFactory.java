/*
 * Produces the Notification bound under the NotificationDetails qualifier by asking
 * NotificationDetailsModule.INSTANCE to extract it from a NotificationDetailsBottomSheet. Each get
 * obtains the bottom sheet from its Provider, calls provideNotification and returns the result. No
 * scope is declared, so the module method runs on every request.
 */
package com.miralio.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.domain.model.Notification;
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.feature.notificationcenter.presentation.details.viewmodel.NotificationDetails")
@DaggerGenerated
public final class NotificationDetailsModule_ProvideNotificationFactory implements Factory<Notification> {
  public final Provider<NotificationDetailsBottomSheet> bottomSheetProvider;

  public NotificationDetailsModule_ProvideNotificationFactory(
      Provider<NotificationDetailsBottomSheet> bottomSheetProvider) {
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public Notification get() {
    return provideNotification(bottomSheetProvider.get());
  }

  public static NotificationDetailsModule_ProvideNotificationFactory create(
      Provider<NotificationDetailsBottomSheet> bottomSheetProvider) {
    return new NotificationDetailsModule_ProvideNotificationFactory(bottomSheetProvider);
  }

  public static Notification provideNotification(NotificationDetailsBottomSheet bottomSheet) {
    // checkNotNullFromProvides throws if the module method returns null. A missing Notification
    // therefore fails here at injection time instead of reaching the code that receives it.
    return Preconditions.checkNotNullFromProvides(NotificationDetailsModule.INSTANCE.provideNotification(bottomSheet));
  }
}
