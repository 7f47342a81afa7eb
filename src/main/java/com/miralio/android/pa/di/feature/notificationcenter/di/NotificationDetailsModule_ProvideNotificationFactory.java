/*
 * Supplies the Notification bound under the NotificationDetails qualifier by asking
 * NotificationDetailsModule to extract it from the NotificationDetailsBottomSheet. get() pulls the
 * sheet from its provider and passes it to the static provideNotification, which calls the module
 * singleton and rejects a null result. create() wraps a provider, and the static method serves
 * callers that already hold the sheet.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di;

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
  /**
   * Usually the subcomponent's binding for the sheet currently being injected, so the Notification
   * comes from that sheet's own state.
   */
  public final Provider<NotificationDetailsBottomSheet> sheetProvider;

  public NotificationDetailsModule_ProvideNotificationFactory(
      Provider<NotificationDetailsBottomSheet> sheetProvider) {
    this.sheetProvider = sheetProvider;
  }

  @Override
  public Notification get() {
    // Nothing is cached, so every call reads the sheet again and returns whatever the module
    // extracts at that moment.
    return provideNotification(sheetProvider.get());
  }

  public static NotificationDetailsModule_ProvideNotificationFactory create(
      Provider<NotificationDetailsBottomSheet> sheetProvider) {
    return new NotificationDetailsModule_ProvideNotificationFactory(sheetProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a sheet
   * without a notification fails at injection time instead of when the value is later used.
   */
  public static Notification provideNotification(NotificationDetailsBottomSheet sheet) {
    return Preconditions.checkNotNullFromProvides(NotificationDetailsModule.INSTANCE.provideNotification(sheet));
  }
}
