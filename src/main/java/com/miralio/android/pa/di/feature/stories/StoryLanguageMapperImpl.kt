/*
 * Maps a language string for the stories data layer by delegating to NetworkDataMapper.mapLang,
 * and holds no state of its own.
 */
package com.miralio.android.pa.di.feature.stories

import com.miralio.pa.data.mapper.NetworkDataMapper
import com.miralio.stories.data.repository.StoryLanguageMapper
import javax.inject.Inject

class StoryLanguageMapperImpl @Inject constructor() : StoryLanguageMapper {
    override fun map(language: String): String {
        return NetworkDataMapper.mapLang(language)
    }
}
