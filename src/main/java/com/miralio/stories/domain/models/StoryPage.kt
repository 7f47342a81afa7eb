/*
 * Sealed, Serializable root of story page kinds, such as SymbolsStoryPage.
 */
package com.miralio.stories.domain.models

import java.io.Serializable

sealed class StoryPage : Serializable
