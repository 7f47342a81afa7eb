/*
 * Shows a bottom sheet dialog whose theme depends on isAndroidQOrHigher. In portrait it calls J()
 * and stops. Otherwise it registers with the nearest DialogBehavior host and forwards touches
 * outside the sheet to the nearest TouchHandler through OrderTouchListener. It also blocks
 * cancelling and hands key events to DownloadApkDialogKeyListener. lookupParent searches the
 * fragment chain first, then the activity.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding5.DownloadApkDialogBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import app.ui.dialogs.DialogBehavior
import app.feature.flags.isAndroidQOrHigher
import inflation.BindingInflaterCache
import listeners.DownloadApkDialogKeyListener
import app.openorder.dialog.OrderTouchListener
import app.theme5.TouchHandler
import app.ui4.isPortraitFragment

internal class DownloadApkDialog : ViewBindingBottomSheetDialogFragment<DownloadApkDialogBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(DownloadApkDialogBinding::class.java) {
        val inflateMethod = DownloadApkDialogBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> DownloadApkDialogBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as DownloadApkDialogBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> DownloadApkDialogBinding
) {

    override fun getTheme(): Int = if (isAndroidQOrHigher()) {
        R.style.AppBottomSheetDialogTheme_Inset_NoDim
    } else {
        R.style.AppBottomSheetDialogTheme_NoDim_Keyboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In portrait the early return skips host registration, the outside-touch listener and the
        // cancel and key settings below.
        if (isPortraitFragment) {
            J()
            return
        }

        lookupParent<DialogBehavior>()?.setOnViewCreated(this)
        // touch_outside is found through the dialog rather than the binding; if no TouchHandler is
        // found, no listener is set.
        lookupParent<TouchHandler>()?.let { touchHandler ->
            requireDialog().findViewById<View>(R.id.touch_outside)
                .setOnTouchListener(OrderTouchListener(touchHandler, 1))
        }

        // A non-cancelable dialog is not dismissed by back presses or outside taps, so closing
        // depends on the key listener and the code it calls.
        requireDialog().setCancelable(false)
        requireDialog().setOnKeyListener(DownloadApkDialogKeyListener(this))
    }
}

// Walks up the parent fragments and then the activity looking for a T
private inline fun <reified T> Fragment.lookupParent(): T? {
    // The search starts at this fragment itself, so the fragment wins if it is a T; the activity
    // is checked only after the parent chain ends.
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is T) return parent
        parent = parent.parentFragment
    }
    return activity as? T
}
