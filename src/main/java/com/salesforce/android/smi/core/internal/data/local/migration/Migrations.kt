/*
 * Holds the hand-written Room migrations and exposes them through allMigrations. The 7 to 8
 * migration rebuilds the auth token table so that isAuthenticated is its primary key. It reads
 * every old row and folds each one through selectNewestAuth, keeping the token with the latest
 * issuedAt claim. It writes that token as unauthenticated with lastEventId "0", then drops the old
 * table and renames the new one inside one transaction. If reading fails, the error is logged and
 * the table swap still runs.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger

internal object Migrations {

    @VisibleForTesting
    val migration7to8 = object : Migration(7, 8) {

        private val tag = "Migration7to8"
        private val logger = Logger.getLogger(tag)

        // Helper method to find the most recent auth token.
        @VisibleForTesting
        internal fun selectNewestAuth(
            currentAuth: Auth?,
            tmpJwt: String?,
            tmpRefresh: String?
        ): Auth? {
            // A row missing either value is skipped and the best token found so far stays; for
            // example, a null refresh token never replaces an earlier pick.
            if (tmpJwt == null || tmpRefresh == null) {
                return currentAuth
            }
            // isAuthenticated is false here to match the value the migration writes into the new
            // row.
            val discoveredAuth = Auth.parseJwt(tmpJwt, tmpRefresh, isAuthenticated = false)

            return when {
                currentAuth == null -> discoveredAuth
                // The comparison is strict, so on a tie the earlier row wins: issuedAt 100 then
                // 100 keeps the first, while 100 then 200 keeps the second.
                discoveredAuth.claims.issuedAt > currentAuth.claims.issuedAt -> discoveredAuth
                else -> currentAuth
            }
        }

        /**
         * Recreates the DatabaseAuthorizationToken table with an `isAuthenticated` primary key and
         * copies the newest JWT from the old table into the new one.
         */
        override fun migrate(database: SupportSQLiteDatabase) {

            // Run the whole migration in one transaction.
            database.beginTransaction()

            // New table with `isAuthenticated` as primary key and a default for `lastEventId`.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` \n" +
                        "(`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', \n" +
                        "`isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))"
            )

            // The query, the parsing and the insert all sit inside this try, so a failure in any
            // of them skips the insert and leaves the new table empty.
            try {
                val c = database.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken")
                val tmpJwtIndex = c.getColumnIndex("jwt")
                val tmpRefreshIndex = c.getColumnIndex("refreshToken")
                var newestAuth: Auth? = null
                try {
                    while (c.moveToNext()) {
                        val tmpJwt = if (c.isNull(tmpJwtIndex)) { null } else {
                            c.getString(tmpJwtIndex)
                        }
                        val tmpRefresh = if (c.isNull(tmpRefreshIndex)) { null } else {
                            c.getString(tmpRefreshIndex)
                        }
                        // newestAuth carries the running winner from row to row, so after the loop
                        // it holds the newest valid token.
                        newestAuth = selectNewestAuth(newestAuth, tmpJwt, tmpRefresh)
                    }
                } finally {
                    // The cursor is closed even when parsing throws, before the exception reaches
                    // the outer catch.
                    c.close()
                }
                // Uses the newest auth found and inserts into the new table
                if (newestAuth != null) {
                    val contentValues = ContentValues()
                    contentValues.put("jwt", newestAuth.rawJwt)
                    contentValues.put("refreshToken", newestAuth.refreshToken)
                    contentValues.put("lastEventId", "0")
                    contentValues.put("isAuthenticated", false)
                    database.insert(
                        "_new_DatabaseAuthorizationToken",
                        SQLiteDatabase.CONFLICT_ROLLBACK, contentValues
                    )
                } else {
                    // No row had both a jwt and a refresh token, so the rebuilt table starts with
                    // no rows.
                    logger.log(Level.INFO, "No existing authorization tokens found")
                }
            } catch (e: Exception) {
                // The exception is swallowed here, so Room sees the migration complete.
                logger.log(Level.WARNING, "Migration failure: ${e.message}")
            } finally {

                // Drops the old DatabaseAuthorizationToken table
                database.execSQL("DROP TABLE `DatabaseAuthorizationToken`")

                // Renames table from _new_DatabaseAuthorizationToken -> DatabaseAuthorizationToken
                database.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` "
                        + "RENAME TO `DatabaseAuthorizationToken`")

                // The transaction is marked successful in this finally block whatever the catch
                // did, so the drop and rename are committed.
                database.setTransactionSuccessful()
                database.endTransaction() // Commit the database
            }
        }
    }

    /**
     * Lists the manual migrations to register, currently only 7 to 8.
     */
    val allMigrations: Array<Migration> = arrayOf(
        migration7to8
    )
}
