/*
 * Base of every chart layer, giving each an id and a uniqueness flag that defaults to false.
 */
package com.miralio.terminal.model

sealed class Layer(
    @Transient
    open val id: String,
    open val isUnique: Boolean = false,
)
