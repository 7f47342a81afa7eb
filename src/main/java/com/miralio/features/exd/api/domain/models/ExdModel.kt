/*
 * Pairs a model name with its rate as serializable data.
 */
package com.miralio.features.exd.api.domain.models

import java.io.Serializable

data class ExdModel(val name: String, val rate: Double) : Serializable
