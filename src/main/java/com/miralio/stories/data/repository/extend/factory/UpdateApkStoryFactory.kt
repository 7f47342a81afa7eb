/*
 * Creates a complete story item, using the Context it is given.
 */
package com.miralio.stories.data.repository.extend.factory

import android.content.Context
import com.miralio.stories.domain.models.StoryItem

interface UpdateApkStoryFactory {

    fun create(context: Context): StoryItem
}
