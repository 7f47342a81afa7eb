/*
 * Serializable text value with an optional color; either field may be null.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class StoryText(val text: String?, val color: Int?) : Serializable
