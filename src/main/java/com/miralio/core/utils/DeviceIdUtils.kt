/*
 * Supplies one identifier for the device, resolved on the first read of id and then reused. It
 * tries the secure Android ID first, then a serial number read by reflection from system
 * properties, then a random UUID kept in private shared preferences. The injected context must be
 * set before id or either reader is used.
 */
package com.miralio.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.core.content.edit
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceIdUtils @Inject constructor() {

    @Inject
    lateinit var context: Context

    /**
     * The fallback chain runs only once, so a later change to any source is not seen by id.
     */
    private val idLazy = lazy {
        readAndroidId() ?: readSerialNumber() ?: getOrCreateUniqueId(context)
    }

    val id: String get() = idLazy.value

    /* Public functions */

    fun readAndroidId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun readSerialNumber(): String? {
        return try {
            @SuppressLint("PrivateApi")
            val systemPropertiesClass: Class<*> = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
            getMethod.invoke(systemPropertiesClass, "ril.serialnumber", null) as? String
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Synchronized so two first-time callers cannot each store a different UUID. commit = true
     * writes before the new id is returned.
     */
    @Synchronized
    fun getOrCreateUniqueId(context: Context): String {
        val preferences = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
        val id = preferences.getString(PREF_UNIQUE_ID, null)
        if (id != null) {
            return id
        }
        val newId = UUID.randomUUID().toString()
        preferences.edit(commit = true) { putString(PREF_UNIQUE_ID, newId) }
        return newId
    }


    companion object {

        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"

    }

}
