/*
 * Holds the news filter criteria: a list of pair strings and a favorites flag.
 */
package com.miralio.news.presentation

data class NewsFilter(val pairs: List<String> = emptyList(), val favorites: Boolean = false)
