/*
 * Sealed Serializable base for story page kinds, such as the statistics and symbols pages.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

sealed class StoryPage : Serializable
