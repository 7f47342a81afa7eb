package com.miralio.features.cymenex.domain.models.summary

import java.io.Serializable
import java.util.Date

/**
 * Same fields as CymeNexAuditMpso, but the two types are never equal to each other.
 */
data class CymeNexAuditNullCompensation(
    val amount: Double,
    val time: Date
) : Serializable
