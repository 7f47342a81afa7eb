/*
 * Serializable amount at a time, held nullable as CymeNexAudit's mpso.
 */
package com.miralio.features.cymenex.domain.models.summary

import java.io.Serializable
import java.util.Date

data class CymeNexAuditMpso(
    val amount: Double,
    val time: Date
) : Serializable
