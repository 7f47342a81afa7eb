/*
 * Room entity for the profiles table: one row per profile id, holding its access and refresh
 * tokens, currency and email plus optional details.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.miralio.android.pa.api.model.SecurityType

/**
 * Every field is a var, so a loaded row can be changed in place before being saved again.
 */
@Entity(tableName = "profiles", indices = [Index("id")])
data class ProfileEntity(
    @PrimaryKey
    var id: String,
    var isDemo: Boolean,
    var entityName: String,
    var name: String? = null,
    var country: String? = null,
    var partnerId: String? = null,
    var securityType: SecurityType? = null,
    var accessToken: String,
    var refreshToken: String,
    var currency: String,
    var email: String,
    var fakeEmail: String? = null,
)
