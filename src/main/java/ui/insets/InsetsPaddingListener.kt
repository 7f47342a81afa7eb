package ui.insets

import android.content.Context
import android.view.View
import modules.ModuleVersions
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import versions.VersionSource

class InsetsPaddingListener(private val extraBottomPadding: Int) : OnApplyWindowInsetsListener, ModuleVersions, VersionSource {

    override fun getRemoteVersion(context: Context?, moduleId: String?, forceStaging: Boolean): Int {
        // Always reports remote version 0, whatever the arguments.
        return 0
    }

    override fun getLocalVersion(context: Context?, moduleId: String?): Int {
        // The local version reported is the extraBottomPadding value.
        return extraBottomPadding
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.a.g(15)
        // Computed from the insets, not from the current paddingBottom, so repeated inset passes
        // do not accumulate padding.
        val finalPadding = insets.d + extraBottomPadding
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            finalPadding
        )
        // Hands back the same insets object it received.
        return windowInsets
    }
}
