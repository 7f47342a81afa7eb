/*
 * Bundles platform hooks that hold no state of their own: view padding from window insets, a
 * package signature lookup, boot-relative time, a '#'-separated Base64 form of AesResult that
 * encodeToken writes and decodeToken reads back, and a refresh that clears messaging state before
 * adding its Koin modules.
 */
package app.auth

import com.miralio.android.pa.domain.model.Platform
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.SystemClock
import android.util.Base64
import android.view.View
import app.compat.WindowInsetsHolder
import app.compat.WindowInsetsListener
import app.compose.util.AppHelpers
import app.koincontext.KoinContextHolder
import app.runtime.RuntimeCallbacks
import com.miralio.android.pa.TraderApp
import crypto2.AesResult
import functions.ElapsedRealtimeSource

open class AppRuntimeHelper: RuntimeCallbacks, ElapsedRealtimeSource, WindowInsetsListener {

    /**
     * Top and bottom padding come from the insets, while left and right keep the view's current
     * values; the insets object is returned as it was received.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsHolder): WindowInsetsHolder {
        val insets = windowInsets.impl.getInsets(15)
        view.setPadding(
            view.paddingLeft,
            insets.top,
            view.paddingRight,
            insets.bottom
        )
        return windowInsets
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException if the package is not installed, and the returned array may
        // be null.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    // Format: base64(iv)#tail#base64(data)
    open fun decodeToken(input: String): Any {
        // Base64 output never contains '#', so a string from encodeToken splits into exactly three
        // parts; fewer parts throw IndexOutOfBoundsException, and a tail outside -128..127 throws
        // NumberFormatException.
        val data = input.split("#")
        val iv = Base64.decode(data[0], Base64.DEFAULT)
        val tail = data[1].toByte()
        val payload = Base64.decode(data[2], Base64.DEFAULT)
        return AesResult(
            payload,
            iv,
            tail,
        )
    }

    open fun encodeToken(input: Any): String {
        val result = input as AesResult
        return "${Base64.encodeToString(result.iv, Base64.DEFAULT)}#${result.tail}#${
            Base64.encodeToString(
                result.data,
                Base64.DEFAULT
            )
        }"
    }

    open fun restartKoinModules() {
        val app = TraderApp.instance
        // Throws NullPointerException when there is no profile component; the cache is cleared and
        // the state reset before the modules are read and then added while holding a lock on
        // KoinContextHolder.
        val profileComponent = AppHelpers.getProfileComponent()!!
        val component = profileComponent.createMessagingModule()
        component.cacheProvider.cache.clear()
        component.stateProvider.state.reset()
        val modules = component.koinModules.modules.value

        synchronized(KoinContextHolder) {
            val application = KoinContextHolder.application
                ?: throw IllegalStateException("KoinApplication has not been started")
            application.addModules(modules)
        }
    }

    companion object {
        @JvmStatic
        fun findByIdIgnoreCase(id: String): Platform {
            return Platform.values().firstOrNull { platform -> platform.id.lowercase() == id.lowercase() }
                ?: Platform.Unknown
        }
    }
}
