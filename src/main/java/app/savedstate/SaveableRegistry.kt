package app.savedstate

import androidx.collection.MutableScatterMap

/**
 * Default implementation of [SaveableStateRegistry].
 *
 * @param restored previously saved state. This parameter can be null if there is nothing to restore yet
 * @param validator lambda to validate values returned by the providers registered with
 *    [registerProvider] when [performSave] is called. If value can't be saved it returns `false`.
 */
class SaveableRegistry(
    restored: Map<String, List<Any?>>?,
    private val validator: (Any?) -> Boolean
) : SaveableStateRegistry {

    /**
     * Copied into a mutable map because consumeRestoredValue removes entries. A null or empty
     * input becomes null, so performSave and consumeRestoredValue skip work.
     */
    private val restoredValues: MutableScatterMap<String, List<Any?>>? =
        if (restored == null || restored.isEmpty()) {
            null
        } else {
            MutableScatterMap<String, List<Any?>>(restored.size).apply {
                restored.forEach { (key, value) ->
                    set(key, value)
                }
            }
        }

    /**
     * Created on the first registerProvider call. Null means no provider was ever registered.
     */
    private var pendingProviders: MutableScatterMap<String, ArrayList<() -> Any?>>? = null

    /**
     * Returns the restored values which were not consumed yet together with the current values of
     * the registered providers.
     */
    override fun performSave(): Map<String, List<Any?>> {
        val savedMap: MutableScatterMap<String, List<Any?>>? = restoredValues
        val registeredProviders = pendingProviders

        return if (savedMap == null && registeredProviders == null) {
            emptyMap()
        } else {
            val map: HashMap<String,List<Any?>> = HashMap<String, List<Any?>>(
                (savedMap?.size ?: 0) + (registeredProviders?.size ?: 0)
            )

            // Unconsumed restored values go in first. A provider key that matches one replaces it,
            // because put overwrites.
            if (savedMap != null) {
                savedMap.forEach { key, value ->
                    map.put(key, value)
                }
            }

            if (registeredProviders != null) {
                registeredProviders.forEach { key, list ->
                    // a single provider's null value is not stored
                    if (list.size == 1) {
                        val data = list[0]()
                        if (data != null) {
                            check(canBeSaved(data)) { cannotBeSavedMessage(data) }
                            map.put(key, listOf(data))
                        }
                    } else {
                        // Nulls are kept here so that each value stays at its provider's position.
                        // consumeRestoredValue hands them back in that order.
                        val data = ArrayList<Any?>(list.size)
                        var j = 0
                        val listSize = list.size
                        while (j < listSize) {
                            val value = list[j]()
                            if (value != null) {
                                check(canBeSaved(value)) { cannotBeSavedMessage(value) }
                            }
                            data.add(value)
                            j++
                        }

                        map.put(key, data)
                    }
                }
            }

            map
        }
    }

    override fun consumeRestoredValue(key: String): Any? {
        // Takes the first value and puts the rest back under the key. For example, [a, b, c]
        // returns a and leaves [b, c]. A one-element list is removed completely.
        val list = restoredValues?.remove(key)

        if (list != null && list.isNotEmpty()) {
            val value = list[0]
            if (list.size > 1 && restoredValues != null) restoredValues[key] = list.subList(1, list.size)
            return value
        } else {
            return null
        }
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): Entry {
        // require throws IllegalArgumentException for an empty or blank key.
        require(key.isNotBlank()) { "Registered key is empty or blank" }

        val map = pendingProviders
            ?: MutableScatterMap<String, ArrayList<() -> Any?>>().also {
                pendingProviders = it
            }

        // Several providers may share one key. The order they were added in sets the order of the
        // saved list.
        val list = map.getOrPut(key) {
            ArrayList()
        }
        list.add(valueProvider)

        return MultiHelper(map, key, valueProvider)
    }

    override fun canBeSaved(value: Any?) = validator(value)
}
