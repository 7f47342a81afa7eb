/*
 * Dagger factory that builds EntrySupportChatOpeningTrackerImpl around a SupportChatOpeningTracker
 * from the chat feature. The tracker is supplied through a stored Provider and resolved only when
 * get runs. newInstance then passes it straight to the constructor.
 */
package com.miralio.android.pa.di.feature.entry;

import com.miralio.features.chat.impl.presentation.views.SupportChatOpeningTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntrySupportChatOpeningTrackerImpl_Factory implements Factory<EntrySupportChatOpeningTrackerImpl> {
  public final Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider;

  public EntrySupportChatOpeningTrackerImpl_Factory(
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider) {
    this.supportChatOpeningTrackerProvider = supportChatOpeningTrackerProvider;
  }

  @Override
  public EntrySupportChatOpeningTrackerImpl get() {
    // Makes a new EntrySupportChatOpeningTrackerImpl on every call; whether the wrapped tracker is
    // reused is decided by its provider, not here.
    return newInstance(supportChatOpeningTrackerProvider.get());
  }

  public static EntrySupportChatOpeningTrackerImpl_Factory create(
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider) {
    return new EntrySupportChatOpeningTrackerImpl_Factory(supportChatOpeningTrackerProvider);
  }

  public static EntrySupportChatOpeningTrackerImpl newInstance(
      SupportChatOpeningTracker supportChatOpeningTracker) {
    return new EntrySupportChatOpeningTrackerImpl(supportChatOpeningTracker);
  }
}
