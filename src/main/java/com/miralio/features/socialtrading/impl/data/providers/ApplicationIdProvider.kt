/*
 * Exposes one application identifier string for social trading code to read.
 */
package com.miralio.features.socialtrading.impl.data.providers

interface ApplicationIdProvider {
    val applicationId: String
}
