/*
 * Holds a ZaltaRo value together with a KeyValueStore, both as read-only properties.
 */
package app.zaltaro

import app.location.store.KeyValueStore
import com.miralio.commons.appvariants.api.ZaltaRo

class ZaltaRoStorage(
    val zaltaRo: ZaltaRo,
    val storage: KeyValueStore)
