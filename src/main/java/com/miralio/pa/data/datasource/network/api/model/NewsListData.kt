package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * Data model for a news list response.
 *
 * @property results - Collection of [DataNewsItem] items.
 */
data class NewsListData(
  @SerializedName("results") val results: List<DataNewsItem>,
)
