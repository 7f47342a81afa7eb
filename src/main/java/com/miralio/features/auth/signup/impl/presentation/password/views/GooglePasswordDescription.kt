/*
 * Shows a bottom sheet dialog built from a generated view binding and closed by its OK button. On
 * creation it turns on edge-to-edge display, and on each resume it makes the sheet draggable
 * again. Once the view exists, and only while edge-to-edge is active, the root gets bottom padding
 * equal to the navigation bar height so the content clears that bar.
 */
package com.miralio.features.auth.signup.impl.presentation.password.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import bottomsheet.setBottomSheetDraggable
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import app.binding5.SignUpBottomSheetGooglePasswordDescriptionBinding
import app.feature.flags.enableEdgeToEdgeFragment
import edgetoedge.isEdgeToEdgeEnabled
import viewbinding.bindingInflaters

// Reuses the cached inflate function of the binding, or looks up its static inflate method once and caches it
class GooglePasswordDescription : ViewBindingBottomSheetDialogFragment<SignUpBottomSheetGooglePasswordDescriptionBinding>(
    bindingInflaters[SignUpBottomSheetGooglePasswordDescriptionBinding::class.java]
        ?.let {
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> SignUpBottomSheetGooglePasswordDescriptionBinding
        }
        ?: run {
            // Runs only on a cache miss; getMethod throws NoSuchMethodException if the binding
            // lacks a public static inflate(LayoutInflater, ViewGroup, boolean).
            val method = SignUpBottomSheetGooglePasswordDescriptionBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            // Invokes with a null receiver because inflate is static, and passes false so the
            // inflated root is not attached to the parent.
            val inflate: (LayoutInflater, ViewGroup?) -> SignUpBottomSheetGooglePasswordDescriptionBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as SignUpBottomSheetGooglePasswordDescriptionBinding
            }
            bindingInflaters[SignUpBottomSheetGooglePasswordDescriptionBinding::class.java] = inflate
            inflate
        }
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeFragment()
    }

    override fun onResume() {
        super.onResume()
        setBottomSheetDraggable(isDraggable = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = binding.root
        if (isEdgeToEdgeEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Sets the padding rather than adding to it, so repeated inset dispatches do not
                // stack, and returns the insets unconsumed.
                v.updatePadding(bottom = bars.bottom)
                insets
            }
        }
        binding.okButton.setOnClickListener { dismiss() }
    }
}
