/*
 * Serializable base for analytics origins, identified by an id with optional string extras.
 */
package com.miralio.commons.analytics.api

import java.io.Serializable

abstract class Origin(
    val id: String,
    val extra: Map<String, String>? = null
) : Serializable
