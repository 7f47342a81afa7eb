package com.miralio.commons.logger.models

/**
 * Only message is required; a null type or level is left unset when the breadcrumb is reported.
 */
data class Breadcrumb(
    val message: String,
    val type: Type? = null,
    val category: String? = null,
    val data: Map<String, Any> = emptyMap(),
    val level: Level? = null,
) {

    enum class Type {
        DEFAULT,
        DEBUG,
        ERROR,
        NAVIGATION,
        HTTP,
        INFO,
        QUERY,
        TRANSACTION,
        UI,
        USER
    }

    enum class Level {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }
}
