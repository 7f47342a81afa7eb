/*
 * Maps a language string to another string.
 */
package com.miralio.stories.data.repository

public interface StoryLanguageMapper {
    fun map(language: String): String
}
