package com.miralio.features.signin.impl.data.performance.models

/**
 * Application details
 *
 * @param name Application name
 */
data class Application(
    val name: String,
)
