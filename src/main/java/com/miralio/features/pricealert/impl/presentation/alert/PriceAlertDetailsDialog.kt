/*
 * Shows one price alert's details in a draggable bottom sheet whose binding inflater is found by
 * reflection and cached. The alert id comes from the arguments set by create. onViewCreated pads
 * the sheet for insets and lets the nearest DialogBehavior adjust it. It then feeds the view
 * model's state and delete flows into PriceAlertDetailsUpdater instances.
 */
package com.miralio.features.pricealert.impl.presentation.alert

import com.miralio.commons.analytics.api.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.core.utils.Binding.inflaters as inflaterCache
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.instrument.widget.instrument.FlagRenderer
import javax.inject.Inject
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.features.pricealert.impl.databinding.DialogPriceAlertDetailsBinding
import app.pricealert.ui2.PriceAlertDetailsUpdater
import com.miralio.android.uikit.utils.gone
import kotlinx.coroutines.Job

// The binding inflater is cached per binding class and calls the binding's static inflate method
internal class PriceAlertDetailsDialog : DaggerViewBindingBottomSheetFragment<DialogPriceAlertDetailsBinding>(
    (inflaterCache.getOrPut(DialogPriceAlertDetailsBinding::class.java) {
        /**
         * Looks up the static inflate(LayoutInflater, ViewGroup, boolean). javaPrimitiveType makes
         * the signature match the primitive boolean parameter; without it, getMethod throws
         * NoSuchMethodException.
         */
        val method = DialogPriceAlertDetailsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        /**
         * The receiver is null because inflate is static. Passing false leaves attaching the view
         * to the fragment machinery.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> DialogPriceAlertDetailsBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as DialogPriceAlertDetailsBinding
        }
        /**
         * getOrPut stores this lambda, so the reflective lookup runs only once per binding class.
         */
        inflate
    } as (LayoutInflater, ViewGroup?) -> DialogPriceAlertDetailsBinding),
) {

    @Inject
    lateinit var factory: ViewModelFactory

    // The job collecting the shown alert's pips; PriceAlertDetailsUpdater replaces it with each state.
    var dispatcher: Job? = null

    @Inject
    lateinit var flagRenderer: FlagRenderer

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    val viewModel by viewModels<PriceAlertDetailsViewModel> { factory }

    val alertId: String?
        get() = arguments?.getString(ID_KEY)

    // Null when the origin argument is missing or not an Origin. requireArguments throws
    // if the fragment has no arguments at all. The typed getSerializable overload exists only from
    // API 33.
    private val origin: Origin?
        get() {
            val arguments = requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ORIGIN_KEY, Origin::class.java)
            } else {
                arguments.getSerializable(ORIGIN_KEY) as? Origin
            }
        }

    override fun onResume() {
        // Set on every resume rather than once, so each return to the foreground leaves the sheet
        // draggable.
        super.onResume()
        (requireDialog() as BottomSheetDialog).behavior.isDraggable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()
        // This R is the Material library's, so the lookup finds the bottom sheet dialog's own
        // container. The cast fails if that view is absent.
        val containerView = requireDialog()
            .findViewById<View>(R.id.container) as ViewGroup
        if (isAndroidQOrHigher()) {
            // Pads the bottom by the system bars or the open keyboard, whichever is taller.
            ViewCompat.setOnApplyWindowInsetsListener(containerView) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                // Only the bottom padding changes. Returning the insets unconsumed lets child
                // views still receive them.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                windowInsets
            }
        }

        // Walks up from this fragment through its parents and takes the first that implements
        // DialogBehavior, then falls back to the activity. The result is null if none of them
        // does.
        val behavior = generateSequence<Fragment>(this) { it.parentFragment }
            .filterIsInstance<DialogBehavior>()
            .firstOrNull()
            ?: activity as? DialogBehavior

        // The handle is hidden only when the behavior returns true. A null or false result leaves
        // it visible.
        if (behavior?.applyToFragment(this) == true) {
            binding.handleView.gone()
        }

        // The state flow is collected from the created state onward, the delete flow only while
        // started.
        launchAndCollectInCreated(viewModel.state, PriceAlertDetailsUpdater(0, this))
        launchAndCollectInStarted(viewModel.deleteStateFlow, PriceAlertDetailsUpdater(1, this))
    }

    companion object {
        private const val ORIGIN_KEY = "origin"
        private const val ID_KEY = "id"

        fun create(id: String): PriceAlertDetailsDialog =
            PriceAlertDetailsDialog().apply { arguments = bundleOf(ID_KEY to id) }
    }
}
