package app.network.language

import xw1.b_2

/** This is a data class representing the body of a request to set the language preference. */
data class SetLanguageBody(@b_2("language") private val language: String)
