/*
 * Shows an information bottom sheet from an InfoContent parcel passed under the argument key
 * "args". The binding inflater comes from a class-keyed registry and is built by reflection on
 * first use. The view is set up edge to edge, and the navigation-bar inset is added to its bottom
 * padding once. It then fills the title and description, hiding empty ones, wires OK to dismiss,
 * and shows a link button only when both link fields are present.
 */
package com.miralio.features.info.impl

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import bindingcache.BindingRegistry
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.dialog.binding.ConfirmDialogBinding
import app.feature.flags.EdgeToEdgeUtils
import info.sheet.InfoContent
import app.theme5.Labeled

// The binding inflater is cached per binding class; the static inflate method is looked up by its compiled name.
public class InformationBottomSheetDialogFragment : DaggerViewBindingBottomSheetFragment<ConfirmDialogBinding>(
    BindingRegistry.inflaters[ConfirmDialogBinding::class.java]
        ?.let {
            /**
             * The registry stores erased function values, so the entry is cast back to the typed
             * inflater.
             */
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> ConfirmDialogBinding
        }
        ?: ConfirmDialogBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate: (LayoutInflater, ViewGroup?) -> ConfirmDialogBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as ConfirmDialogBinding
                }
                // Caches the reflective wrapper so later sheets skip the method lookup.
                BindingRegistry.inflaters[ConfirmDialogBinding::class.java] = inflate
                inflate
            }
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupEdgeToEdge(this)

        // Bottom inset padding is applied only once.
        var bottomPaddingApplied = false
        // The listener adds to the current padding, so without the flag each new inset dispatch
        // would stack: padding 16 with a 48 bar becomes 64, then 112.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetsView, insets ->
            if (!bottomPaddingApplied) {
                bottomPaddingApplied = true
                insetsView.updatePadding(
                    bottom = insetsView.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
            }
            // The insets are returned unchanged, so child views still receive them.
            insets
        }

        val arguments = requireArguments()
        // On API 33 and later the typed overload is used; older versions fall back to the
        // deprecated untyped call.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("args", InfoContent::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<InfoContent>("args")
        }
        // A missing or null "args" entry throws NullPointerException here.
        val info = parcelable!!
        binding.title.apply { setTextOrHide(info.title) }
        binding.description.apply { setTextOrHide(info.description) }
        binding.okButton.setOnClickListener { dismiss() }

        val linkTitle = info.linkTitle
        val link = info.link
        // If either the link or its title is null, the button stays hidden.
        if (link != null && linkTitle != null) {
            binding.urlButton.apply {
                // linkTitle is resolved as a string resource id through getString.
                setText(getString(linkTitle))
                isVisible = true
                // Opens the link with ACTION_VIEW, leaving the choice of handler to the system.
                setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
            }
        } else {
            binding.urlButton.isVisible = false
        }
    }
}

/**
 * Sets the label resolved against the view's context and hides the view when the result is blank.
 */
private fun TextView.setTextOrHide(text: Labeled?) {
    setText(text?.getLabel(context))
    // A null label sets empty text, which is blank, so the view is hidden.
    isVisible = this.text.isNotBlank()
}
