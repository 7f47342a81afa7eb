/*
 * Shows a close button above a container that hosts a verificator fragment for the
 * "ENABLE_VERIFIED_DEVICE" operation, with the stored device id as its parameter. The verification
 * flow reports its status through handleStatus, which forwards it to the view model. The container
 * id is saved in onSaveInstanceState and read back while the view is built, so a restored child is
 * reattached to the same container. The verificator is only created when the fragment has no
 * children yet.
 */
package com.miralio.features.welnelia.activation.impl.presentation.confirmation.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import attributes.resolveThemeInt
import buttons.ButtonType2
import callbacks.VerificationStatusListener
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import confirmation.ActivationConfirmViewModel
import dimens.viewDpToPxInt
import app.crypto2.hasNoChildFragments
import verification.VerificationOperation
import verification.VerificationStatus
import verificator.VerificatorFragmentFactory
import app.base3.MapViewModelFactory
import javax.inject.Inject

class ActivationConfirmFragment : DaggerBaseFragment(), VerificationStatusListener {

    @Inject
    lateinit var verificatorFragmentFactory: VerificatorFragmentFactory

    @Inject
    lateinit var injector: MapViewModelFactory

    private val viewModel: ActivationConfirmViewModel by viewModels { injector }

    /**
     * Starts as the shared per-process id and is replaced by the saved id when state is restored.
     */
    private var containerId = CONTAINER_ID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LinearLayout(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        background = ColorDrawable(resolveThemeInt(R.attr.color_background_paper))
        orientation = LinearLayout.VERTICAL

        addView(
            IconButton(context).apply {
                // 8 dp converted to pixels and used as the margin on all four sides.
                val margin = viewDpToPxInt(8)
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    marginStart = margin
                    topMargin = margin
                    marginEnd = margin
                    bottomMargin = margin
                }
                type = ButtonType2.TERTIARY
                setIconResource(R.drawable.uikit_icon_x)
                iconTint = resolveThemeInt(R.attr.color_neutral_branded_content)
                // Closing goes through the back dispatcher, so any registered back callbacks
                // handle it exactly as they would a system back press.
                setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        )

        addView(
            FragmentContainerView(context).apply {
                // A height of 0 with weight 1 makes the container fill whatever height is left
                // below the button.
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)
                // This must run before the id is assigned. A saved value wins, and the current
                // containerId is the fallback when the key is absent.
                savedInstanceState?.let { containerId = it.getInt(KEY_CONTAINER_ID, containerId) }
                id = containerId

                // After a restore, the child fragment manager already holds the verificator, so
                // replacing it would discard its state.
                if (hasNoChildFragments()) {
                    childFragmentManager.commit {
                        // A null device id becomes an empty string in the operation parameters.
                        val deviceId = viewModel.delegateHolder.deviceIdStorage.getDeviceId().orEmpty()
                        val operation = VerificationOperation(
                            "ENABLE_VERIFIED_DEVICE",
                            mapOf("device_id" to deviceId)
                        )
                        val fragment = verificatorFragmentFactory.create(operation)

                        // This uses the id just assigned to this container view.
                        replace(id, fragment)
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the system bar insets as padding only once.
        var isPaddingApplied = false
        // The first dispatch sets the padding and later dispatches leave it as is. The insets are
        // returned unchanged, so they are not consumed here.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { target, insets ->
            if (!isPaddingApplied) {
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                target.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                isPaddingApplied = true
            }
            insets
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This pairs with the read in onCreateView, so a recreated view reuses the same container
        // id.
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun handleStatus(status: VerificationStatus) {
        // Only forwards the status, so how it is handled is decided by the view model.
        viewModel.handleStatus(status)
    }

    companion object {
        /**
         * One id per process, used by new instances; a restored instance keeps its saved id.
         */
        private val CONTAINER_ID = View.generateViewId()

        private const val KEY_CONTAINER_ID = "container_id"
    }
}
