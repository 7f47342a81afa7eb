/*
 * Base for chart layers: an id plus an isUnique flag defaulting to false.
 */
package com.miralio.features.terminal.impl.domain.models

sealed class Layer(@Transient open val id: String, open val isUnique: Boolean = false)
