/*
 * Declares the Room table "notifications": one row per string id, holding a date, title and
 * message.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey val id: String,
    val date: Date,
    val title: String,
    val message: String
)
