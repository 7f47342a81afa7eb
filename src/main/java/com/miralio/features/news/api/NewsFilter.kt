/*
 * News filter of pair names and a favorites flag, defaulting to an empty list and false.
 */
package com.miralio.features.news.api

data class NewsFilter(
    val pairs: List<String> = emptyList(),
    val favorites: Boolean = false,
)
