/*
 * Holds the name that the tracker sends as its "application" tag.
 */
package com.miralio.features.auth.signin.impl.data.performance.models

data class Application(
    val name: String
)
