/*
 * Each getter returns a fixed id constant and does no lookup. Callers turn the ids into text or
 * images themselves: the factory resolves strings through a Context and builds resource URIs from
 * the drawable ids.
 */
package com.miralio.stories.data.repository.extend

import com.miralio.features.stories.impl.R
import javax.inject.Inject

/**
 * Ids come from com.miralio.features.stories.impl.R. The constructor takes no dependencies, so
 * injection needs nothing else.
 */
class ExtendStoryResourcesProviderImpl @Inject constructor(

) : ExtendStoryResourcesProvider {

    override val apkStoryTitle: Int
        get() = R.string.update_apk_story_title

    override val bgUpdateApk: Int
        get() = R.drawable.bg_update_apk

    /**
     * Despite the property name, this returns the bg_update_apk_details drawable.
     */
    override val bgUpdatePakDetails: Int
        get() = R.drawable.bg_update_apk_details

    override val updateApkStoryText: Int
        get() = R.string.update_apk_story_text

    override val updateApkStoryButtonText: Int
        get() = R.string.update_apk_story_button
}
