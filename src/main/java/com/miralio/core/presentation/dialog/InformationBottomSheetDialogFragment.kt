/*
 * Shows a bottom sheet with a title, a description, an OK button that dismisses it, and an
 * optional button that opens a URL in a web view. Callers use a newInstance overload, which stores
 * a Params object under the "args" argument key. onViewCreated reads Params back, fills the views
 * and decides whether the URL button shows. The inflater given to the superclass is fetched from,
 * or added to, the shared Binding.inflaters cache.
 */
package com.miralio.core.presentation.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.graphics.Insets
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.miralio.commons.core.databinding.DialogInformationBinding
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.utils.Binding
import com.miralio.core.utils.Text
import com.miralio.core.utils.setTextOrGone
import com.miralio.webview.api.factories.WebViewNavigator
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Method
import javax.inject.Inject

open class InformationBottomSheetDialogFragment():
        DaggerViewBindingBottomSheetFragment<DialogInformationBinding>(
            // Reuses the cached reflective inflater for the binding class, creating it on first use
            run {
                val cached = Binding.inflaters[DialogInformationBinding::class.java]
                if (cached != null) {
                    @Suppress("UNCHECKED_CAST")
                    cached as (LayoutInflater, ViewGroup?) -> DialogInformationBinding
                } else {
                    // Finds the static inflate(LayoutInflater, ViewGroup, boolean) method by
                    // reflection. getMethod throws NoSuchMethodException if that signature is
                    // absent.
                    val method: Method = DialogInformationBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // Always passes false for attachToParent, so the inflated view is never
                    // attached to the group here.
                    val inflate: (LayoutInflater, ViewGroup?) -> DialogInformationBinding = { layoutInflater, group ->
                        method.invoke(null, layoutInflater, group, false) as DialogInformationBinding
                    }
                    Binding.inflaters[DialogInformationBinding::class.java] = inflate
                    inflate
                }
            }
        ) {

    // This is a lateinit field, so reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var webViewNavigator: WebViewNavigator

    companion object {

        /**
         * Wraps plain strings as Text.Value. urlButton and url stay null, so no URL button
         * appears.
         */
        fun newInstance(title: String, description: String): DialogFragment {
            return InformationBottomSheetDialogFragment().apply {
                arguments = bundleOf("args" to Params(
                    Text.Value(title),
                    Text.Value(description)
                ))
            }
        }

        fun newInstance(@StringRes title: Int, @StringRes description: Int): DialogFragment {
            return InformationBottomSheetDialogFragment().apply {
                arguments = bundleOf("args" to Params(
                    Text.Resource(title), Text.Resource(description)
                ))
            }
        }

        fun newInstance(title: Text, description: Text): DialogFragment {
            return InformationBottomSheetDialogFragment().apply {
                arguments = bundleOf("args" to Params(title, description))
            }
        }

        /**
         * Among these factories, only this one sets both urlButton and url, so only dialogs built
         * here can show the URL button.
         */
        fun newInstance(@StringRes title: Int, @StringRes description: Int, @StringRes helpButton: Int, url: String): DialogFragment {
            return InformationBottomSheetDialogFragment().apply {
                arguments = bundleOf("args" to Params(
                    Text.Resource(title),
                    Text.Resource(description),
                    helpButton,
                    url
                ))
            }
        }
    }

    // Travels in the fragment's argument bundle so it survives recreation. urlButton is a string
    // resource id, not text.
    @Parcelize
    class Params(
        val title: Text,
        val description: Text,
        @StringRes val urlButton: Int? = null,
        val url: String? = null
    ) : Parcelable

    // Open so subclasses can change the navigation. title is a resource id, resolved here into the
    // web view's title.
    open fun onUrlButton(url: String, title: Int) {
        webViewNavigator.toWebView(requireActivity(), url, getString(title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()
        val bundle = requireArguments()
        // On API 33 and above, uses the typed BundleCompat lookup; older versions use the
        // deprecated untyped getParcelable. The !! throws NullPointerException if "args" is
        // missing.
        val params: Params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(bundle, "args", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Params>("args")
        }!!
        binding.title.setTextOrGone(params.title)
        binding.description.setTextOrGone(params.description)
        binding.okButton.setOnClickListener {
            dismiss()
        }
        val titleButton = params.urlButton
        val url = params.url
        // Both the label and the URL must be present, and the button is hidden if either is null.
        if (url != null && titleButton != null) {
            binding.urlButton.setText(getString(titleButton))
            binding.urlButton.isVisible = true
            binding.urlButton.setOnClickListener { onUrlButton(url, titleButton) }
        } else {
            binding.urlButton.isVisible = false
        }
    }

    private fun setUpInsets() {
        enableInsets()

        var padding = false
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, windowInsets ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom padding is applied only on the first dispatch. If the first inset is 48
            // and a later one is 0, the padding stays at 48.
            if (!padding) {
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                padding = true
            }

            // Returns the insets unconsumed so child views still receive them.
            windowInsets
        }
    }
}
