/*
 * Wires the deposit-offer feature into Dagger. The nested Binder interface, pulled in through
 * includes, maps the date provider, date storage, date repository, tracking factory and trading
 * event listener interfaces to their @Inject-constructed implementations, so consumers request
 * interfaces only. These bindings add no scope of their own, while
 * OfferDepositTradingEventListenerImpl is a singleton through its own class annotation.
 */
package com.miralio.deposit.offer.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.deposit.offer.data.repositories.date.DateRepositoryImpl
import com.miralio.deposit.offer.data.repositories.date.storage.DateStorage
import com.miralio.deposit.offer.data.repositories.date.storage.DateStorageImpl
import com.miralio.deposit.offer.domain.date.DateProvider
import com.miralio.deposit.offer.domain.date.DateProviderImpl
import com.miralio.deposit.offer.domain.repositories.DateRepository
import com.miralio.deposit.offer.presentation.utils.OfferDepositTradingEventListenerImpl
import com.miralio.deposit.offer.presentation.utils.factories.track.OfferDepositToTrack
import com.miralio.deposit.offer.presentation.utils.factories.track.OfferDepositToTrackImpl
import com.miralio.depositoffer.api.OfferDepositTradingEventListener
import dagger.Binds
import dagger.Module

@Module(includes = [DepositOfferFeatureModule.Binder::class])
@AttachToApplicationComponent
internal class DepositOfferFeatureModule {

    @Module
    interface Binder {

        @Binds
        fun bindOfferDepositToTrackImpl(
            offerDepositToTrackImpl: OfferDepositToTrackImpl
        ): OfferDepositToTrack

        @Binds
        fun bindOfferDepositTradingEventListener(
            offerDepositTradingEventListenerImpl: OfferDepositTradingEventListenerImpl
        ): OfferDepositTradingEventListener

        @Binds
        fun bindDateProvider(dateProviderImpl: DateProviderImpl): DateProvider

        @Binds
        fun bindDateStorage(ateStorageImpl: DateStorageImpl): DateStorage

        @Binds
        fun bindDateRepository(dateRepositoryImpl: DateRepositoryImpl): DateRepository
    }
}
