/*
 * Serializable base type holding an origin id and optional string extras.
 */
package com.miralio.analytics.api

import java.io.Serializable

abstract class Origin(
    val id: String,
    val extra: Map<String, String>? = null
) : Serializable
