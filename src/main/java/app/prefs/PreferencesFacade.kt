/*
 * Forwards every KeyValueStore call to the store of the last login session, looked up again on
 * each call, so a change of session switches stores between calls. With no session or no store,
 * writes are dropped and reads fall back: the given default for typed getters, false for contains,
 * an empty list for keys and null for objects.
 */
package app.prefs

import app.location.store.KeyValueStore
import app.signup.UserSessionProvider
import java.lang.reflect.Type

class PreferencesFacade(
    val userConfigProvider: UserSessionProvider,
) : KeyValueStore {

    /**
     * Expects the session's value to be null or a SharedPreferencesStore; any other type fails the
     * cast.
     */
    fun getDelegate(): KeyValueStore? {
        return userConfigProvider.getLastLoginSession()?.e as SharedPreferencesStore?
    }

    override fun putObject(data: Any?, key: String) {
        (getDelegate() as? SharedPreferencesStore)?.putObject(data, key)
    }

    override fun putInt(value: Int, key: String) {
        (getDelegate() as? SharedPreferencesStore)?.putInt(value, key)
    }

    override fun remove(key: String) {
        (getDelegate() as? SharedPreferencesStore)?.remove(key)
    }

    override fun contains(key: String): Boolean {
        // Reports false when there is no store, the same answer as for a missing key.
        return (getDelegate() as? SharedPreferencesStore)?.contains(key) ?: false
    }

    override fun getObject(clazz: Class<*>, key: String): Any? {
        val delegate = getDelegate()
        return delegate?.getObject(clazz, key)
    }

    override fun getObjectOfType(key: String, type: Type): Any? {
        return (getDelegate() as? SharedPreferencesStore)?.getObjectOfType(key, type)
    }

    override fun getAll2(): List<String> {
        return (getDelegate() as? SharedPreferencesStore)?.getAll2() ?: emptyList<String>()
    }

    override fun clear() {
        (getDelegate() as? SharedPreferencesStore)?.clear()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return (getDelegate() as? SharedPreferencesStore)?.getBoolean(key, default) ?: default
    }

    override fun getInt(key: String, default: Int): Int {
        return (getDelegate() as? SharedPreferencesStore)?.getInt(key, default) ?: default
    }

    override fun getLong(key: String, default: Long): Long {
        return (getDelegate() as? SharedPreferencesStore)?.getLong(key, default) ?: default
    }

    override fun getString(key: String, default: String?): String? {
        // A stored null also yields the caller's default here, and that default may itself be
        // null.
        return getDelegate()?.getString(key, default) ?: default
    }

    override fun putBoolean(key: String, value: Boolean) {
        (getDelegate() as? SharedPreferencesStore)?.putBoolean(key, value)
    }

    override fun putLong(key: String, value: Long) {
        (getDelegate() as? SharedPreferencesStore)?.putLong(key, value)
    }

    override fun putString(key: String, value: String?) {
        (getDelegate() as? SharedPreferencesStore)?.putString(key, value)
    }
}
