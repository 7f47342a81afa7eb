/*
 * Builds OfferDepositTradingEventListenerImpl from an OfferDepositToTrack, which it pulls from a
 * stored Provider on each get call. The scope metadata marks the binding as singleton-scoped, but
 * this factory keeps no instance of its own and makes a new object on every get.
 */
package com.miralio.deposit.offer.presentation.utils;

import com.miralio.deposit.offer.presentation.utils.factories.track.OfferDepositToTrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OfferDepositTradingEventListenerImpl_Factory implements Factory<OfferDepositTradingEventListenerImpl> {
  public final Provider<OfferDepositToTrack> trackProvider;

  public OfferDepositTradingEventListenerImpl_Factory(Provider<OfferDepositToTrack> trackProvider) {
    this.trackProvider = trackProvider;
  }

  @Override
  public OfferDepositTradingEventListenerImpl get() {
    // The dependency is resolved when get runs, not when the factory is built, so each call uses
    // whatever the provider returns at that moment.
    return newInstance(trackProvider.get());
  }

  public static OfferDepositTradingEventListenerImpl_Factory create(
      Provider<OfferDepositToTrack> trackProvider) {
    return new OfferDepositTradingEventListenerImpl_Factory(trackProvider);
  }

  public static OfferDepositTradingEventListenerImpl newInstance(OfferDepositToTrack track) {
    return new OfferDepositTradingEventListenerImpl(track);
  }
}
