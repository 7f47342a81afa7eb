/*
 * Declares a suspending check that answers true or false for a URL.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter.utils

interface HealthChecker {
    suspend fun check(url: String): Boolean
}
