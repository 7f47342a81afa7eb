/*
 * Copies each attribute of an event into a fresh Bundle as a string extra under the same key.
 */
package com.miralio.commons.analytics.impl.services.firebase

import android.os.Bundle
import com.miralio.commons.analytics.api.Event
import javax.inject.Inject

class FirebaseEventMapper @Inject constructor() {

    fun getBundle(event: Event): Bundle {
        return Bundle().apply {
            event.attrs.forEach { putString(it.key, it.value) }
        }
    }
}
