/*
 * Builds the one-page APK update story from the ids in ExtendStoryResourcesProvider. Strings are
 * resolved with context.getString, and drawables become android.resource URIs under the app's
 * applicationId. The page button points at appConfig.apkUrl. The preview and the details share
 * APK_STORY_ID, which ExtendStoryRepository matches when looking up details.
 */
package com.miralio.stories.data.repository.extend.factory

import android.content.Context
import com.miralio.android.uikit.R
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.core.utils.Color
import com.miralio.stories.data.repository.extend.ExtendStoryResourcesProvider
import com.miralio.stories.domain.models.BasicStoryPage
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryBodyItem
import com.miralio.stories.domain.models.StoryDetails
import com.miralio.stories.domain.models.StoryItem
import com.miralio.stories.domain.models.StoryText
import com.miralio.android.pa.api.model.StoryType

class UpdateApkStoryFactoryImpl(
    private val extendStoryResourcesProvider: ExtendStoryResourcesProvider,
    private val buildConfig: BuildConfig,
    private val appConfig: AppConfig,
) : UpdateApkStoryFactory {

    private fun getApkResourceUri(resId: Int) = APK_BASE_URI + buildConfig.applicationId + APK_FILE_PANT + resId

    /**
     * Refers to the uikit theme attribute color_white instead of a fixed color value.
     */
    private fun getWhiteColor() = Color.Attribute(R.attr.color_white)

    /**
     * The preview tile shows its drawable background over dark gray.
     */
    override fun create(context: Context): StoryItem {
        // The preview title uses the black theme attribute, and the image is the bgUpdateApk
        // drawable URI.
        val story = Story(
            title = StoryText(
                text = context.getString(extendStoryResourcesProvider.apkStoryTitle),
                color = Color.Attribute(R.attr.color_black),
            ),
            storyId = APK_STORY_ID,
            type = StoryType.Dashboard,
            image = getApkResourceUri(extendStoryResourcesProvider.bgUpdateApk),
            backgroundColor = Color.Raw(android.graphics.Color.DKGRAY),
        )
        // One page only: a white title and white body text over the bgUpdatePakDetails image, plus
        // a button that opens the configured APK url.
        val details = StoryDetails(
            story = story,
            pages = listOf(BasicStoryPage(
                title = StoryText(
                    text = context.getString(extendStoryResourcesProvider.apkStoryTitle),
                    color = getWhiteColor(),
                ),
                body = listOf(
                    StoryBodyItem(
                        text = context.getString(extendStoryResourcesProvider.updateApkStoryText),
                        color = getWhiteColor(),
                    )
                ),
                button = PageButton(
                    name = context.getString(extendStoryResourcesProvider.updateApkStoryButtonText),
                    url = appConfig.apkUrl
                ),
                backgroundImage = getApkResourceUri(extendStoryResourcesProvider.bgUpdatePakDetails)
            )),
        )
        // details.story is the same Story instance as the preview.
        return StoryItem(story, details)
    }

    companion object {

        /**
         * URI scheme for addressing the app's own resources by package name and id.
         */
        private const val APK_BASE_URI = "android.resource://"

        /**
         * Separator between the package name and the resource id.
         */
        private const val APK_FILE_PANT = "/"

        /**
         * Id of the hardcoded APK update story; its details are looked up by it.
         */
        private const val APK_STORY_ID = -1
    }
}
