/*
 * Holds a serializable pair of maximum and minimum limit values.
 */
package com.miralio.features.exd.api.domain.models

import java.io.Serializable

data class ExdLimits(val maxLimit: Double, val minLimit: Double): Serializable
