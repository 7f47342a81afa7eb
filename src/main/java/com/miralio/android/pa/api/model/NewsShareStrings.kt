/*
 * Wraps a single non-null disclaimer string in a value object.
 */
package com.miralio.android.pa.api.model

data class NewsShareStrings(val disclaimer: String)
