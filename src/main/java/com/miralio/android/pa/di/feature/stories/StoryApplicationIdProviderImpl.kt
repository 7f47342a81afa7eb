/*
 * Supplies the stories repository with a hard-coded application id that is not read from build
 * configuration.
 */
package com.miralio.android.pa.di.feature.stories

import com.miralio.stories.data.repository.extend.StoryApplicationIdProvider
import javax.inject.Inject

class StoryApplicationIdProviderImpl @Inject constructor() : StoryApplicationIdProvider {
    override fun provide(): String {
        return "com.miralio.android.pa"
    }
}
