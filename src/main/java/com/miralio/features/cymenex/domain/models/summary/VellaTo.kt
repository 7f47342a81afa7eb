/*
 * Non-null serializable record carried as CymeNexEventSummary's summary; equality compares all
 * seven fields.
 */
package com.miralio.features.cymenex.domain.models.summary

import java.io.Serializable
import java.util.Date

data class VellaTo(
   val date: Date,
   val id: String,
   val login: Int,
   val ordersCount: Int,
   val profit: Double,
   val server: String,
   val type: String
) : Serializable
