/*
 * Holds a profit figure together with its percent and pips equivalents.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

data class ProfitModel(val profit: Double, val percent: Double, val pips: Double)
