/*
 * Assembles OfferDepositToTrackImpl from four collaborators: a SchedulersProvider, a
 * DateRepository, a DateProvider and an AppAnalytics. The constructor only stores their Providers,
 * and nothing is resolved until get runs. At that point get asks each Provider once and passes the
 * four results to newInstance. The static create and newInstance let the graph build either the
 * factory or the object directly. No scope is declared, so every get yields a new object.
 */
package com.miralio.deposit.offer.presentation.utils.factories.track;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.deposit.offer.domain.date.DateProvider;
import com.miralio.deposit.offer.domain.repositories.DateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferDepositToTrackImpl_Factory implements Factory<OfferDepositToTrackImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<DateRepository> dateRepositoryProvider;

  public final Provider<DateProvider> dateProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public OfferDepositToTrackImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<DateRepository> dateRepositoryProvider, Provider<DateProvider> dateProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.dateProvider = dateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OfferDepositToTrackImpl get() {
    // The four Provider calls run left to right in argument order, so any side effect of one
    // provider happens before the next is asked.
    return newInstance(schedulersProvider.get(), dateRepositoryProvider.get(), dateProvider.get(), analyticsProvider.get());
  }

  public static OfferDepositToTrackImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DateRepository> dateRepositoryProvider, Provider<DateProvider> dateProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new OfferDepositToTrackImpl_Factory(schedulersProvider, dateRepositoryProvider, dateProvider, analyticsProvider);
  }

  public static OfferDepositToTrackImpl newInstance(SchedulersProvider schedulersProvider,
      DateRepository dateRepository, DateProvider dateProvider, AppAnalytics analytics) {
    // The argument order here must match OfferDepositToTrackImpl's constructor, so a change to
    // that constructor requires this call to change too.
    return new OfferDepositToTrackImpl(schedulersProvider, dateRepository, dateProvider, analytics);
  }
}
