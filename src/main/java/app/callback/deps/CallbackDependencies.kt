/*
 * Bundles a CallbackRepository and a RewardsReducer as constructor-supplied dependencies.
 */
package app.callback.deps

import app.rewards.RewardsReducer
import callbacks.CallbackRepository

class CallbackDependencies(
    val callbackRepository: CallbackRepository,
    val nowDateFactory: RewardsReducer
) {
}
