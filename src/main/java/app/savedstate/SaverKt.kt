package app.savedstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import app.di8.InAppMessagingAdapter

/**
 * A saver which uses the original object as the saveable object.
 */
internal val autoSaver: InAppMessagingAdapter<Any?, Any?> =
    InAppMessagingAdapter(
        save = { value -> value },
        restore = { value -> value },
    )

/**
 * Creates a saver which uses [List<Any?>] as a saveable object.
 *
 * @param restore function which takes the previously saved list and restores your object
 * @param save function which turns your object into a list
 */
@Suppress("UNCHECKED_CAST")
fun <Original, Saveable : Any> listSaver(
    restore: (list: List<Any?>) -> Original?,
    save: SaverScope.(value: Original) -> List<Any?>?
): InAppMessagingAdapter<Original, Any> = InAppMessagingAdapter(
    save = { save(it) },
    restore = restore as (Any) -> Original?
)

/**
 * Remembers a value which is restored from the current [SaveableStateRegistry] and kept registered
 * in it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSaveable2(
    vararg inputs: Any?,
    saver: Saver<Any?, Any> = autoSaver as Saver<Any?, Any>,
    init: () -> Any?,
): Any? {
    // the key is the composite key hash of the current composition
    val key: String = currentCompositeKeyHashCode.toString(MaxSupportedRadix)

    // May be null. Then nothing is restored and the holder keeps a null registry.
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // Consuming removes the entry, so a second holder with the same key does not restore it
        // too. If restore yields null, init() is used instead.
        val restored = registry?.consumeRestoredValue(key)?.let { saver.restore(it) }
        // The inputs from the first composition are stored in the holder for later comparison.
        FlowRenderer(saver, registry, key, restored ?: init(), inputs)
    }
    // contentEquals compares element by element, so a new array with equal elements keeps the
    // value. Changed inputs, or a null held value, fall back to a fresh init().
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // SideEffect runs only after the composition is applied, so a discarded composition never
    // updates the holder.
    SideEffect {
        holder.update(saver, registry, key, value, inputs)
    }
    return value
}

/**
 * Creates instance of class which can be saved and automatically restored using current registry.
 * See [SaveableStateRegistry] for additional information.
 *
 * @param inputs optional inputs which when changed cause object creation to reset.
 * Modifying inputs array itself does not trigger storage reset - a new array must be provided.
 * Inputs aren't used as keys directly therefore it is safe to use non-immutable objects here.
 * @param init function which creates your object when object can't be restored from saved state
 */
@Suppress("ObjectLiteralToLambda", "UNCHECKED_CAST")
@Composable
fun rememberAutoSaveable(
    vararg inputs: Any?,
    init: () -> Any?
): Any? = rememberSaveable2(
    inputs = *inputs,
    saver = autoSaver as Saver<Any?, Any>,
    init = init
)

/**
 * Creates instance of class which can be saved and automatically restored using current registry.
 * See [SaveableStateRegistry] for additional information.
 *
 * @param inputs optional inputs which when changed cause object creation to reset.
 * Modifying inputs array itself does not trigger storage reset - a new array must be provided.
 * Inputs aren't used as keys directly therefore it is safe to use non-immutable objects here.
 * @param saver the [Saver] object which defines how the state should be saved
 * @param init function which creates your object when object can't be restored from saved state
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any?> rememberSaveableWithSaver(
    vararg inputs: Any?,
    saver: Saver<T, Any>,
    init: () -> T?
): T? = rememberSaveable2(
    inputs = *inputs,
    saver = saver as Saver<Any?, Any>,
    init = init as () -> Any?
) as T?

/**
 * Maximum supported radix.
 */
private const val MaxSupportedRadix = 36

/**
 * Used by the check calls in performSave when a provider returns a value the validator rejects.
 */
fun cannotBeSavedMessage(value: Any) = "$value cannot be saved using the current " +
    "SaveableStateRegistry. The default implementation only supports types which can be stored " +
    "inside the Bundle. Please consider implementing a custom Saver for this class and pass it " +
    "to rememberSaveable()."
