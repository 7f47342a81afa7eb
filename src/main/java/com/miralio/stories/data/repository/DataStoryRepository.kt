/*
 * Loads the story list and each story's pages from StoryApi, turning network models into domain
 * models through DataStoryMapper. list() asks for stories in the profile's lowercased country and
 * a language mapped from the device locale. details() parses each raw page JSON with Gson into a
 * page class chosen by the story's type and, for ClientData stories, by the page's "kind" field.
 */
package com.miralio.stories.data.repository

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.logger.Logger
import com.miralio.pa.data.mapper.NetworkDataMapper
import com.miralio.stories.data.mapper.DataStoryMapper
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryDetails
import com.miralio.android.pa.api.model.StoryType
import com.miralio.stories.domain.repository.StoryRepository
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

class DataStoryRepository @Inject internal constructor(
    private val api: StoryApi,
    private val gson: Gson,
    private val profileManager: ProfileManager,
    private val dataStoryMapper: DataStoryMapper
) : StoryRepository {
    private val logger = Logger.get(DataStoryRepository::class)

    override suspend fun list(): List<Story> {
        // Country is null when the profile has none, and is then passed to the API as null.
        val countryName = profileManager.getProfile().country?.lowercase()
        val lang = NetworkDataMapper.mapLang(Locale.getDefault().language)

        // A story the mapper throws on is logged and dropped, so one bad entry does not fail the
        // whole list.
        return api.list(lang, countryName).mapNotNull { dataStory ->
            try {
                dataStoryMapper.map(dataStory)
            } catch (t: Throwable) {
                logger.error(t)
                null
            }
        }
    }

    override suspend fun details(story: Story): StoryDetails? {

        val details = api.details(story.storyId)

        val pages = details.mapNotNull { json ->
            when (story.type) {
                StoryType.ClientData -> {
                    // Each ClientData page is expected to carry a string "kind"; kinds other than
                    // the two below give null, and mapNotNull drops that page.
                    val kind = json.asJsonObject["kind"].asString

                    if (kind == "statistics") {
                        gson.fromJson(
                            json,
                            StoryApi.DataStatisticsStoryPage::class.java
                        ).let(dataStoryMapper::map)
                    } else if (kind == "instruments") {
                        gson.fromJson(
                            json,
                            StoryApi.DataSymbolsStoryPage::class.java
                        )
                            .let(dataStoryMapper::map)
                    } else null
                }

                else -> {
                    gson.fromJson(json, StoryApi.DataStoryPage::class.java)
                        .let(dataStoryMapper::map)
                }
            }
        }

        // Returns null when no page survived parsing, so callers never get details with zero
        // pages.
        return if (pages.isEmpty()) null else StoryDetails(story, pages)
    }
}
