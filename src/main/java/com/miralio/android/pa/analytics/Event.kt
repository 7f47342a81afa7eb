/*
 * Base analytics event: a name plus string attributes, an empty map when none are given.
 */
package com.miralio.android.pa.analytics

open class Event(
    val name: String,
    val attrs: Map<String, String> = mapOf()
)
