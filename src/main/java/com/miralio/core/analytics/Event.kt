/*
 * Base analytics event holding a name, string attributes and a force flag.
 */
package com.miralio.core.analytics

open class Event(
    val name: String,
    val attrs: Map<String, String> = emptyMap(),
    val force: Boolean =  false
)
