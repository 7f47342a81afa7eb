/*
 * Declares a Room database at schema version 1 with one entity, CountrySplitEnabledEntity, and its
 * DAO accessor.
 */
package com.miralio.features.platforms.split.impl.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import splitdb.CountrySplitEnabledDao
import app.database.adapters.CountrySplitEnabledEntity

@Database(entities = [CountrySplitEnabledEntity::class], version = 1)
internal abstract class SplitPlatformDataBase : RoomDatabase() {

    abstract fun countrySplitEnabledDao(): CountrySplitEnabledDao
}
