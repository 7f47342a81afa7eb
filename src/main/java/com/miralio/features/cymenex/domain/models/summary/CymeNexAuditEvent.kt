package com.miralio.features.cymenex.domain.models.summary

import java.io.Serializable
import java.util.Date

/**
 * Always present in CymeNexAudit; it holds a level and time but no value.
 */
data class CymeNexAuditEvent(
   val level: Double,
   val time: Date
) : Serializable
