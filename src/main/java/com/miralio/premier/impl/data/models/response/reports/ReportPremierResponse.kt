/*
 * Gson reads one report entry's type, link, date and title as raw strings.
 */
package com.miralio.premier.impl.data.models.response.reports

import com.google.gson.annotations.SerializedName

/**
 * The date stays unparsed text, and each field is null when its key is absent.
 */
data class ReportPremierResponse(
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "link")
    val link: String?,
    @SerializedName(value = "date")
    val date: String?,
    @SerializedName(value = "title")
    val title: String?
)
