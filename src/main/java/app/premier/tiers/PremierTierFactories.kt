/*
 * Bundles five factory dependencies in one holder; their types match, one for one, the constructor
 * parameters of PremierTierItemsBuilder.
 */
package app.premier.tiers

import app.adapter3.ServiceAdapter
import app.injection.CreateNewAccountFactory
import app.rewards.RewardsReducer

import currenttier.AvailablePopupBinder

import io.sentry.v5_2

internal class PremierTierFactories(
    val currentTierFactory: AvailablePopupBinder,
    val titleFactory: ServiceAdapter,
    val nextTiersUiModelFactory: v5_2,
    val callBackPremierFactory: CreateNewAccountFactory,
    val benefitsFactory: RewardsReducer
)
