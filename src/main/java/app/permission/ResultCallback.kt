/*
 * Sends one activity-result callback to the holder's wrapper, choosing by a type fixed at
 * construction: a file chooser result is passed on directly, while a permission answer either
 * starts image capture or reports an empty result.
 */
package app.permission

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.security.ui.MultiUseHolder
import unnamed.MultiRoleWrapper

internal class ResultCallback(
    private val builder: MultiUseHolder,
    private val type: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // type 0 receives an activity result, any other type a permission grant
        when (type) {
            0 -> {
                // The cast fails if type 0 is registered for a launcher that does not return an
                // ActivityResult, and the holder's third value must be a Uri or null.
                val activityResult = result as ActivityResult
                (builder.second as MultiRoleWrapper)
                    .handleFileChooserResult(activityResult, builder.third as Uri?)
            }
            else -> {
                val allowed = result as Boolean
                // A refusal reaches the same handler as type 0, but with null for both the result
                // and the Uri.
                if (allowed) {
                    builder.launchImageCapture()
                } else {
                    (builder.second as MultiRoleWrapper).handleFileChooserResult(null, null)
                }
            }
        }
    }
}
