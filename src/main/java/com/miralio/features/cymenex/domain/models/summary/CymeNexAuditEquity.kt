/*
 * Serializable equity level and value at a time; nullable in CymeNexAudit.
 */
package com.miralio.features.cymenex.domain.models.summary

import java.io.Serializable
import java.util.Date

data class CymeNexAuditEquity(
    val level: Double,
    val value: Double,
    val time: Date
) : Serializable
