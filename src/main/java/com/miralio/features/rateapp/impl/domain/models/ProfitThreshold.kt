/*
 * Fixed percentage that order profit-to-equity percentages are compared against.
 */
package com.miralio.features.rateapp.impl.domain.models

fun getExpectedProfitThreshold(): Double = 3.0
