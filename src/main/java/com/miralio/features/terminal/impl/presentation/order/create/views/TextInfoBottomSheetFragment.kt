/*
 * Shows a draggable bottom sheet with a title and HTML text read from the arguments "title",
 * "text" and "hasBackButton". If the title or text is missing, an empty string is used; if the
 * flag is missing, there is no back button. The drag handle is hidden either when a back button is
 * shown or when an enclosing DialogBehavior takes over the handle. Dragging is switched on again
 * on every resume.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.miralio.core.utils.Binding.inflaters as inflaterCache
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import app.ui.binding5.TextInfoBinding
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher as isEdgeToEdgeEnabled
import app.insets3.PaddingInsetsListener as EdgeInsetsListener
import com.miralio.core.utils.setHtml as setHtmlText
import com.miralio.android.uikit.utils.gone as setGone

// the inflate method is resolved by reflection once per binding class and cached
internal class TextInfoBottomSheetFragment : ViewBindingBottomSheetDialogFragment<TextInfoBinding>(
    (inflaterCache[TextInfoBinding::class.java] as ((LayoutInflater, ViewGroup?) -> TextInfoBinding)?)
        ?: TextInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as TextInfoBinding
                }
                /**
                 * Cached per binding class so later instances skip the reflective lookup.
                 */
                inflaterCache[TextInfoBinding::class.java] = inflate
                inflate
            }
) {

    // Applied to the text view only in onViewCreated, so a replacement must be assigned before the
    // view is created; the default makes links in the HTML clickable.
    var movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    override fun onResume() {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog.
        super.onResume()
        (requireDialog() as BottomSheetDialog).behavior.setDraggable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        // The !! throws NullPointerException if the dialog layout has no view with this id.
        val container = requireDialog().findViewById<View>(R.id.container)!!
        // The insets listener is installed only when this check passes; otherwise the container
        // keeps its default inset handling.
        if (isEdgeToEdgeEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(container, EdgeInsetsListener())
        }

        with(binding) {
            toolbarView.setTitle(arguments?.getCharSequence("title") ?: "")
            textView.setHtmlText(arguments?.getString("text") ?: "")
            textView.movementMethod = movementMethod

            // Comparing with true treats missing arguments or a missing flag as false.
            if (arguments?.getBoolean("hasBackButton") == true) {
                // With a back button the handle is dropped and tapping the navigation icon closes
                // the sheet.
                handleView.setGone()
                toolbarView.setNavigationIconClickListener { dismiss() }
            } else {
                // Without a back button the icon is hidden and the handle stays unless the
                // DialogBehavior below takes over.
                toolbarView.setNavigationIconShown(false)
            }
        }

        // nearest fragment in the parent chain, or the activity, that implements DialogBehavior
        var fragment: Fragment? = this
        while (fragment != null && fragment !is DialogBehavior) {
            fragment = fragment.parentFragment
        }
        // applyToFragment is called only when a DialogBehavior was found; if it returns false,
        // handle visibility stays as set above.
        val dialogBehavior = (fragment ?: activity) as? DialogBehavior

        // no need to draw default dialog handle view when dialog consumes handle
        if (dialogBehavior != null && dialogBehavior.applyToFragment(this)) {
            binding.handleView.setGone()
        }
    }
}
