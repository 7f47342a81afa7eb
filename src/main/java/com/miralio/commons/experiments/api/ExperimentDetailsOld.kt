/*
 * Result of the deprecated activateOld call: the assigned group plus an untyped payload.
 */
package com.miralio.commons.experiments.api

data class ExperimentDetailsOld(
    val group: Group,
    val payload: Any?,
)
