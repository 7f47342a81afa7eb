/*
 * Pairs an activity, held only through a weak reference, with the lifecycle state reported for it.
 */
package app.activity5

import android.app.Activity
import java.lang.ref.WeakReference

data class ActivityCallbackEvent(
    val activity: WeakReference<Activity>,
    val type: LifecycleState
)
