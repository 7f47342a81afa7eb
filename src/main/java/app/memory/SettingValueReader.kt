package app.memory

import android.content.ContentResolver
import android.provider.Settings

import unnamed.TaggedDelegate

/** Reads [key] from the global (kind 0), secure (kind 1) or system settings table. */
class SettingValueReader(val owner: TaggedDelegate, val key: String, val kind: Int) : () -> String {
    /**
     * A missing key returns null and throws here, so callers get either a value or an exception.
     */
    override fun invoke(): String = when (kind) {
        0 -> Settings.Global.getString((owner.service as ContentResolver?)!!, key)!!
        1 -> Settings.Secure.getString((owner.service as ContentResolver?)!!, key)!!
        else -> Settings.System.getString((owner.service as ContentResolver?)!!, key)!!
    }
}
