/*
 * Loads from the store's API and reports whether the loaded value holds any entries, so an empty
 * result gives false.
 */
package vps

import kotlinx.coroutines.CoroutineScope

internal class VpsNonEmptyCheck(
    private val vpsStore: VpsStore,
) : suspend CoroutineScope.(Unit) -> Boolean {

    override suspend fun invoke(
        scope: CoroutineScope,
        unit: Unit,
    ): Boolean {
        val api = vpsStore.vpsApi

        val result = api.load()

        return result
            .value()
            .isNotEmpty()
    }

}
