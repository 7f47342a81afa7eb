/*
 * Serializable base type that concrete story pages, such as SymbolsStoryPage, extend.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

abstract class StoryPage : Serializable
