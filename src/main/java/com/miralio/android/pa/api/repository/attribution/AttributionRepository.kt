/*
 * Holds one nullable media source string that callers can read and change.
 */
package com.miralio.android.pa.api.repository.attribution

interface AttributionRepository {
    var mediaSource: String?
}
