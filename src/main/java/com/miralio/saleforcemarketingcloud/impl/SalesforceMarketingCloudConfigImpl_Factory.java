/*
 * Builds SalesforceMarketingCloudConfigImpl from an entry navigator, the current Android version
 * and a notification icon provider. The three providers are kept as public final fields and are
 * asked for values only when get() runs. get() forwards the values to newInstance and from there
 * to the config constructor. create does the same thing as the public constructor; it is the
 * static form used when wiring the graph.
 */
package com.miralio.saleforcemarketingcloud.impl;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.commons.notifications.api.providers.NotificationIconProvider;
import com.miralio.features.entry.api.EntryNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalesforceMarketingCloudConfigImpl_Factory implements Factory<SalesforceMarketingCloudConfigImpl> {
  public final Provider<EntryNavigator> entryNavigatorProvider;

  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  // Unlike the other fields, this name has no Provider suffix, yet it still holds a Provider that
  // yields a NotificationIconProvider. get() unwraps it like the others.
  public final Provider<NotificationIconProvider> notificationIconProvider;

  public SalesforceMarketingCloudConfigImpl_Factory(Provider<EntryNavigator> entryNavigatorProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<NotificationIconProvider> notificationIconProvider) {
    this.entryNavigatorProvider = entryNavigatorProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
    this.notificationIconProvider = notificationIconProvider;
  }

  @Override
  public SalesforceMarketingCloudConfigImpl get() {
    // Builds one new config per call, fetching the three values in this order: entry navigator,
    // Android version, icon provider.
    return newInstance(entryNavigatorProvider.get(), currentAndroidVersionProvider.get(), notificationIconProvider.get());
  }

  public static SalesforceMarketingCloudConfigImpl_Factory create(
      Provider<EntryNavigator> entryNavigatorProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<NotificationIconProvider> notificationIconProvider) {
    return new SalesforceMarketingCloudConfigImpl_Factory(entryNavigatorProvider, currentAndroidVersionProvider, notificationIconProvider);
  }

  public static SalesforceMarketingCloudConfigImpl newInstance(EntryNavigator entryNavigator,
      CurrentAndroidVersion currentAndroidVersion, NotificationIconProvider notificationIconProvider) {
    return new SalesforceMarketingCloudConfigImpl(entryNavigator, currentAndroidVersion, notificationIconProvider);
  }
}
