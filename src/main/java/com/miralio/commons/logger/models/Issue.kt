/*
 * Immutable record of an error to report, with optional context; sampleRate defaults to 1.0.
 */
package com.miralio.commons.logger.models

data class Issue(
    val error: Throwable,
    val transaction: String? = null,
    val message: String? = null,
    val tags: Map<String, String> = emptyMap(),
    val breadcrumbs: List<Breadcrumb> = emptyList(),
    val sampleRate: Double = 1.0,
)
