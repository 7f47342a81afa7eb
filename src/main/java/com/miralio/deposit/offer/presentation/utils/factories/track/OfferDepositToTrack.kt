/*
 * Factory contract whose create returns an OfferDepositSingleEventExecutable for closed-order
 * events.
 */
package com.miralio.deposit.offer.presentation.utils.factories.track

import com.miralio.deposit.offer.presentation.utils.executables.single.OfferDepositSingleEventExecutable

interface OfferDepositToTrack {

    fun create(): OfferDepositSingleEventExecutable
}
