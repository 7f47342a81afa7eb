/*
 * Produces a new random UUID string on each call to create.
 */
package com.miralio.android.pa.utils

import java.util.UUID

class InstallIdFactory {

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    fun create() = generateUuid()
}
