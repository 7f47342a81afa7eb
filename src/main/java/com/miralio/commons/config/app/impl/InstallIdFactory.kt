/*
 * create() returns a fresh random version-4 UUID string on each call.
 */
package com.miralio.commons.config.app.impl

import java.util.UUID

class InstallIdFactory {

    private fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    fun create() = generateUuid()
}
