/*
 * Holds one event's id, its login, its order count and its date.
 */
package com.miralio.features.cymenex.domain.models

import java.util.Date

data class CymeNexEvent(
    val id: String,
    val login: String,
    val ordersCount: Int,
    val date: Date,
)
