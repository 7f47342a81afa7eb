/*
 * Serializable data holder of three nullable values: tp, sl and price.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import java.io.Serializable

data class OrderEditParams(
    val tp: Double?,
    val sl: Double?,
    val price: Double?,
) : Serializable
