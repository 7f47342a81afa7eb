/*
 * Gives the social trading feature a fixed application ID string, written into the code rather
 * than read at runtime.
 */
package com.miralio.android.pa.di.feature.socialtrading

import com.miralio.features.socialtrading.impl.data.providers.ApplicationIdProvider

import javax.inject.Inject

internal class ApplicationIdProviderImpl @Inject constructor() : ApplicationIdProvider {

    override val applicationId: String
        get() = "com.miralio.android.pa"
}
