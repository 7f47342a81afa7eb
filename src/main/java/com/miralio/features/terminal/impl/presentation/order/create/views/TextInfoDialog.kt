/*
 * Shows a bottom sheet dialog with a title taken from a string resource and a body taken from a
 * Text value. getInstance packs both values into the fragment arguments. onViewCreated reads them
 * back and puts them into the binding after the base class has created the view. The binding
 * inflater handed to the base constructor is found in, or added to, the same Binding.inflaters
 * cache that the list row delegate uses.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.databinding.DialogTextInfoBinding

class TextInfoDialog : ViewBindingBottomSheetDialogFragment<DialogTextInfoBinding>(
    run {
        // Inflaters are resolved reflectively once and cached per binding class
        val cached = Binding.inflaters[DialogTextInfoBinding::class.java]
        @Suppress("UNCHECKED_CAST")
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> DialogTextInfoBinding
        } else {
            val method = DialogTextInfoBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val created: (LayoutInflater, ViewGroup?) -> DialogTextInfoBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as DialogTextInfoBinding
            }
            Binding.inflaters[DialogTextInfoBinding::class.java] = created
            created
        }
    }
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = requireArguments().getInt(KEY_TITLE)
        val bundle = requireArguments()
        // From API 33 the typed BundleCompat lookup is used. Older versions fall back to the
        // deprecated untyped getParcelable.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(bundle, KEY_TEXT, Text::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(KEY_TEXT)
        }
        // This throws if the text argument is missing or is not a Text. The dialog therefore has
        // to be created through getInstance, which stores both keys.
        val text = parcelable!! as Text
        binding.titleView.setText(title)
        binding.textView.text = text.getString(requireContext())
    }

    companion object {
        fun getInstance(@StringRes titleRes: Int, text: Text): TextInfoDialog {
            return TextInfoDialog().apply {
                arguments = bundleOf(
                    KEY_TITLE to titleRes,
                    KEY_TEXT to text
                )
            }
        }

        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"
    }
}
