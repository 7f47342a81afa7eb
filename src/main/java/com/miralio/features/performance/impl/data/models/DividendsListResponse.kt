/*
 * One page of dividends with its cursor, and either field may be absent.
 */
package com.miralio.features.performance.impl.data.models

import com.google.gson.annotations.SerializedName

class DividendsListResponse(
    @SerializedName("dividends")
    val dividends: List<DividendResponse>?,
    @SerializedName("cursor")
    val cursor: String?
)
