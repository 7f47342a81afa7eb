package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.DeleteColumn
import androidx.room.RenameTable
import androidx.room.migration.AutoMigrationSpec

/**
 * Auto migration spec from database version 6 to 7: drops obsolete columns and renames tables.
 */
@DeleteColumn(tableName = "DatabaseAuth", columnName = "developerName")
@DeleteColumn(tableName = "DatabaseDeployment", columnName = "lastEventId")
@RenameTable(fromTableName = "DatabaseAuth", toTableName = "DatabaseAuthorizationToken")
@RenameTable(fromTableName = "DatabaseDevice", toTableName = "DatabaseNotificationToken")
@RenameTable(fromTableName = "DatabaseEntriesCrossRef", toTableName = "DatabaseEntriesParticipantCrossRef")
class Migration6to7 : AutoMigrationSpec
