/*
 * Contract for supplying a package name string to callers.
 */
package com.miralio.features.socialtrading.api

interface SocialTradingAppPackageProvider {
    fun get(): String
}
