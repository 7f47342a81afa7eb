/*
 * Follows an activity's lifecycle to keep a result launcher and the current activity. onCreate
 * registers the launcher, onResume stores the owner as host, and onPause clears it, so host is set
 * only while the activity is resumed.
 */
package app.activityresult

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.g1_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.wiring2.CallbackAdapter
import yy1.f_2

class ActivityResultObserver : DefaultLifecycleObserver {
    var host: ComponentActivity? = null
    var listener: f_2? = null
    var resultLauncher: ActivityResultLauncher<*>? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration happens in onCreate because the activity API rejects
        // registerForActivityResult once the owner has reached STARTED. An owner that is not a
        // ComponentActivity leaves resultLauncher null.
        if (owner is ComponentActivity) {
            resultLauncher = owner.registerForActivityResult(
                g1_2(2),
                CallbackAdapter(24, this)
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        host = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (owner is ComponentActivity) {
            host = owner
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
