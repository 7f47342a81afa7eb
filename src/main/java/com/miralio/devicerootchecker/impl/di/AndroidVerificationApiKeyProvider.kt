/*
 * Supplies the key string that SafetyNetWrapper hands to SafetyNetHelper on creation.
 */
package com.miralio.devicerootchecker.impl.di

interface AndroidVerificationApiKeyProvider {
    fun provide(): String
}
