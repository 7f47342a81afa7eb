package app.network.language

import com.google.gson.annotations.SerializedName

/** This is a data class representing the body of a request to set the language preference. */
data class SetLanguageBody(@SerializedName("language") private val language: String)
