/*
 * Chooses a companion loader by variant: 0 loads the cashback section into consumer, and any other
 * value loads the reward activity.
 */
package app.exd.flow

import store.Store

class ConsumerSuspendLambda(
    private val variant: Int,
    private val owner: ExdDetailsEffectHandler,
    private val consumer: Store
) {
    suspend fun invoke() {
        when (variant) {
            0 -> ExdDetailsEffectHandler.loadCashbackSection(owner, consumer)
            else -> ExdDetailsEffectHandler.loadRewardActivity(owner, consumer)
        }
    }
}
