/*
 * Lifecycle callback that pins a dialog's activity to sensor portrait and later puts back the
 * previous orientation. The two public constructors differ only in argument order, and that order
 * selects the mode. Both instances share one IntRef, through which the lock step hands the saved
 * orientation to the restore step.
 */
package app.theme5

import android.content.pm.ActivityInfo
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref

class DialogOrientationObserver private constructor(
    private val mode: Int,
    private val fragment: DialogFragment,
    private val savedOrientation: Ref.IntRef
) : (LifecycleObserver) -> Unit {
    /**
     * The order fragment then ref builds the restore variant, mode 1.
     */
    constructor(
        fragment: DialogFragment,
        savedOrientation: Ref.IntRef
    ) : this(1, fragment, savedOrientation)

    /**
     * The order ref then fragment builds the lock variant, mode 0.
     */
    constructor(
        savedOrientation: Ref.IntRef,
        fragment: DialogFragment
    ) : this(0, fragment, savedOrientation)

    // Mode 0 locks the orientation on create, any other mode restores it on destroy
    override fun invoke(observer: LifecycleObserver) = when (mode) {
        0 -> {
            // The orientation is saved before it is overwritten, so the restore step can write it
            // back. requireActivity throws if the fragment is detached.
            savedOrientation.element = fragment.requireActivity().requestedOrientation
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        else -> {
            fragment.requireActivity().requestedOrientation = savedOrientation.element
        }
    }
}
