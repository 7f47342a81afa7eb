/*
 * Base class for database lifecycle callbacks: subclasses supply create, open, migration,
 * downgrade and schema-validation hooks plus version and table/index counts, while the base holds
 * a type code and a flag bit set. When type is 1, toString prints the flags as four characters.
 * The companion also deletes database files.
 */
package app.db.sqlite

import android.database.sqlite.SQLiteDatabase
import app.db.SupportDatabase
import androidx.room.RoomOpenHelper
import io.sentry.android.core.o0_2
import java.io.File
import java.io.IOException

abstract class DatabaseCallback {
    val type: Int
    /**
     * Starts at zero unless the two-argument constructor sets it; addFlags only ever adds bits.
     */
    private var flags = 0

    constructor() {
        type = 2
    }

    constructor(flags: Int, type: Int) {
        this.type = type
        this.flags = flags
    }

    companion object {
        @JvmStatic
        fun fourCcToString(simpleContested: Int): String {
            // Bytes are taken from most to least significant, so 0x41424344 becomes "ABCD"; each
            // byte becomes a char code from 0 to 255.
            val a = (simpleContested shr 24 and 255).toChar()
            val b = (simpleContested shr 16 and 255).toChar()
            val c = (simpleContested shr 8 and 255).toChar()
            val d = (simpleContested and 255).toChar()
            return "$a$b$c$d"
        }

        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // An in-memory name, in any letter case, or a name made only of whitespace and control
            // characters has no file, so nothing is deleted.
            if (fileName.equals(":memory:", ignoreCase = true) ||
                fileName.trim { char -> char <= ' ' }.isEmpty()) {
                return
            }

            o0_2.l("SupportSQLite", "deleting the database file: $fileName")

            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (e: Exception) {
                o0_2.m("SupportSQLite", "delete failed: ", e)
            }
        }
    }

    open fun addFlags(flags: Int) {
        this.flags = this.flags or flags
    }

    open fun hasFlags(flags: Int): Boolean {
        // True only when every requested bit is set. With flags 0b101, 0b100 passes but 0b110
        // fails, and an argument of 0 is always true.
        return (this.flags and flags) == flags
    }

    open fun onConfigure(db: SupportDatabase) {}

    abstract fun onCreate(db: SupportDatabase)

    abstract fun onOpen(db: SupportDatabase)

    abstract val minimumVersion: Int
    abstract val maximumVersion: Int
    abstract val versionCode: Int
    abstract val tableCount: Int
    abstract val indexCount: Int

    abstract fun reset()

    @Throws(IOException::class)
    abstract fun onPreMigrate(db: SupportDatabase)

    @Throws(IOException::class)
    abstract fun onUpgrade(db: SupportDatabase, newVersion: Int, oldVersion: Int)

    @Throws(IOException::class)
    abstract fun onPostMigrate(db: SupportDatabase)

    @Throws(IOException::class)
    abstract fun onDowngrade(db: SupportDatabase)

    @Throws(IOException::class)
    abstract fun onMigrate(
        db: SupportDatabase,
        localOldVersion: Int,
        localNewVersion: Int
    )

    @Throws(IOException::class)
    abstract fun validateSchema(db: SupportDatabase): RoomOpenHelper.ValidationResult

    override fun toString(): String {
        return when (type) {
            1 -> fourCcToString(flags)
            else -> super.toString()
        }
    }
}
