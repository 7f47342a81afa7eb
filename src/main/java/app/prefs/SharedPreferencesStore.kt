/*
 * Implements KeyValueStore over one named SharedPreferences file, opened lazily on first access
 * through preferencesLazy. Every write opens its own editor and calls commit, which writes
 * synchronously on the calling thread. Objects are kept as Gson JSON strings and parsed back on
 * read, with any failure rethrown as an h0_2 built from the original throwable.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.h0_2
import androidx.lifecycle.compose.a_2
import com.google.gson.Gson
import app.json.types.TypeReference2
import app.location.store.KeyValueStore
import com.miralio.persistence.keyvalue.impl.migrations.Migrator
import java.lang.reflect.Type

class SharedPreferencesStore(
    name: String, context: Context,
    val gson: Gson,
    val migrator: Migrator
) : KeyValueStore {

    @Volatile
    var initialized: Boolean = false

    val preferencesLazy: Lazy<*> = lazy(a_2(context, name, this, 2))

    override fun putObject(data: Any?, key: String) {
        // Gson turns a null data into the text null, which getObject later parses back to null.
        putString(key, gson.toJson(data))
    }

    override fun putInt(value: Int, key: String) {
        preferences.edit().let {
            it.putInt(key, value)
            it.commit()
        }
    }

    override fun remove(key: String) {
        preferences.edit().let {
            it.remove(key)
            it.commit()
        }
    }

    override fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    override fun getObject(clazz: Class<*>, key: String): Any? {
        try {
            // A missing key gives null before Gson runs; a string that fails to parse into clazz
            // is caught below.
            return getString(key, null)?.let { gson.fromJson(it, clazz) }
        } catch (e: Throwable) {
            throw h0_2(e, 21)
        }
    }

    override fun getObjectOfType(key: String, type: Type): Any? {
        try {
            return getString(key, null)?.let { gson.fromJson(it, TypeReference2<Any>(type)) }
        } catch (e: Throwable) {
            throw h0_2(e, 21)
        }
    }

    override fun getAll2(): List<String> {
        // Returns only the key names, in whatever order the map from getAll iterates them.
        return preferences.all.keys.toList()
    }

    override fun clear() {
        preferences.edit().let {
            it.clear()
            // Writes the migrator's version back after clearing, so a cleared file still records
            // it under _version.
            it.putInt("_version", migrator.version)
            it.commit()
        }
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    override fun getInt(key: String, default: Int): Int {
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return preferences.getInt(key, default)
    }

    override fun getLong(key: String, default: Long): Long {
        return preferences.getLong(key, default)
    }

    override fun getString(key: String, default: String?): String? {
        return preferences.getString(key, default)
    }

    /**
     * Forces the lazy on first read; every method reaches the file only through this getter.
     */
    val preferences: SharedPreferences
        get() = preferencesLazy.value as SharedPreferences

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().let {
            it.putBoolean(key, value)
            it.commit()
        }
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit().let {
            it.putLong(key, value)
            it.commit()
        }
    }

    override fun putString(key: String, value: String?) {
        preferences.edit().let {
            it.putString(key, value)
            it.commit()
        }
    }
}
