/*
 * Gson-mapped settings for the account frame: token, language, tabs and support URL. Device
 * defaults to android when the object is built in Kotlin.
 */
package com.miralio.android.pa.presentation.account.settings

import com.google.gson.annotations.SerializedName

data class AccountFrameConfig(
    @SerializedName("jwt")
    val jwt: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("tabs")
    val tabs: List<String>,
    @SerializedName("supportUrl")
    val supportUrl: String,
    @SerializedName("device")
    val device: String = "android"
)
