/*
 * A Snapshot variant that carries only a navigation ResultKey.
 */
package app.model3

import com.miralio.navigation.api.result.ResultKey

data class Picking(val resultKey: ResultKey) : Snapshot
