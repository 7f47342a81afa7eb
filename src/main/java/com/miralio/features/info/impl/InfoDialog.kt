/*
 * Shows a full-screen dialog with a toolbar title and an HTML message, both taken from the
 * fragment arguments. The view binding inflater given to the base class comes from a shared cache
 * keyed by binding class. On the first use it is built by reflection and stored in that cache. The
 * close icon dismisses the dialog, and links in the message can be tapped.
 */
package com.miralio.features.info.impl

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.utils.Binding
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingDialogFragment
import app.dialog.binding.InfoDialogBinding

// The binding inflater is cached per binding class; the static inflate method is looked up by name.
public class InfoDialog : ViewBindingDialogFragment<InfoDialogBinding>(
    Binding.inflaters[InfoDialogBinding::class.java]
        ?.let {
            /**
             * The cache holds values of an erased type, so the stored function is cast back to the
             * typed inflater.
             */
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> InfoDialogBinding
        }
        ?: InfoDialogBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate: (LayoutInflater, ViewGroup?) -> InfoDialogBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as InfoDialogBinding
                }
                // Storing the reflective wrapper means later instances reuse it instead of looking
                // up the method again.
                Binding.inflaters[InfoDialogBinding::class.java] = inflate
                inflate
            }
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it sits in onCreate and applies
        // AppTheme.
        setStyle(1, R.style.AppTheme)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so the animation is set in onStart
        // through null-safe calls.
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both "title" and "text" are required; if either is missing or null, view creation fails
        // with IllegalArgumentException.
        val title = arguments?.getString("title") ?: throw IllegalArgumentException("title must be set")
        val text = arguments?.getString("text") ?: throw IllegalArgumentException("text must be set")
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationIconClickListener { dismiss() }
        // The text is parsed as HTML, and LinkMovementMethod lets the resulting link spans respond
        // to taps.
        binding.messageView.text = Html.fromHtml(text)
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()
    }
}
