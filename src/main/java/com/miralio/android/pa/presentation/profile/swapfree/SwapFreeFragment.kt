/*
 * Shows a swap-free score card that stays hidden until the view model emits a status. Each
 * emission is first sent to analytics and then bound. Score 6 selects the standard label, text and
 * a neutral icon tint. Every other score selects the extended label and no-charges text, with a
 * success tint for 5 and a darker success tint otherwise. The info button opens a fresh bottom
 * sheet worded by score. Its "how" button opens the configured instruments URL, or reveals an
 * inline instruments view when none is set.
 */
package com.miralio.android.pa.presentation.profile.swapfree

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.SwapFreeStatus
import com.miralio.android.pa.databinding.FragmentSwapFreeBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.BottomSheetSwapFreeInfoBinding
import com.miralio.core.utils.Binding
import unnamed.SwapFreeScoreEvent
import unnamed.SwapFreeViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.hide
import unnamed.openUrl
import unnamed.show

class SwapFreeFragment : DaggerViewBindingFragment<FragmentSwapFreeBinding>(swapFreeBindingInflater()) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var config: AppConfig

    private val viewModel by viewModels<SwapFreeViewModel> { factory }

    /**
     * Lazy so the context is read on first bind rather than at construction, then reused for the
     * fragment's lifetime.
     */
    private val neutralColor by lazy { ContextCompat.getColor(requireContext(), R.color.neutral_600) }
    private val successColor by lazy { ContextCompat.getColor(requireContext(), R.color.success_500) }
    private val successDarkColor by lazy { ContextCompat.getColor(requireContext(), R.color.success_600) }

    private fun bindStatus(status: SwapFreeStatus) = with(binding) {
        levelIndicator.value = status.score
        title.setText(
            when (status.score) {
                6 -> R.string.swap_free_view_label_standard
                else -> R.string.swap_free_view_label_extended
            }
        )
        // Worked cases: 6 gives standard text with neutral tint, 5 gives no-charges text with
        // success_500, and 3 gives no-charges text with success_600.
        when (status.score) {
            6 -> {
                desc.setText(R.string.swap_free_view_text_standard)
                icon.imageTintList = ColorStateList.valueOf(neutralColor)
            }
            else -> {
                desc.setText(R.string.swap_free_view_text_no_charges)
                val color = when (status.score) {
                    5 -> successColor
                    else -> successDarkColor
                }
                icon.imageTintList = ColorStateList.valueOf(color)
            }
        }
        // Shown only after every field is set, so a half-filled card is never visible.
        requireView().show()

        // The listener captures this status, so each rebind replaces it and the sheet always uses
        // the latest score.
        infoButton.setOnClickListener { onScoreInfoClick(status, it) }
    }

    private fun onScoreInfoClick(status: SwapFreeStatus, view: View) {
        showInfoSheet(status.score)
    }

    private fun onHowClick(thisApply: BottomSheetSwapFreeInfoBinding, view: View) {
        val link = config.swapFreeInstrumentsUrl
        // A null or empty link falls back to the inline view, and hiding the button stops it being
        // tapped again.
        if (link.isNullOrEmpty()) {
            thisApply.howButton.hide()
            thisApply.swapFreeInstrumentsView.show()
        } else {
            openUrl(requireContext(), link)
        }
    }

    private fun showInfoSheet(score: Int) {
        // A new dialog and binding are created on every tap; nothing is kept between sheets.
        val sheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val thisApply = BottomSheetSwapFreeInfoBinding.inflate(layoutInflater)

        with(thisApply) {
            howButton.setOnClickListener { onHowClick(this, it) }
            // Scores below 5 hide the description. Scores 5 and 6 set their own text. Higher
            // scores leave it visible with the layout's default text.
            descView.isVisible = score >= 5
            when (score) {
                5 -> descView.setText(R.string.swap_free_view_text_info_keep)
                6 -> descView.setText(R.string.swap_free_view_text_info_get_back)
            }
        }
        sheet.setContentView(thisApply.root)
        sheet.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until bindStatus shows it, so no empty card appears before the first status.
        requireView().hide()
        viewModel.status
            .observe(viewLifecycleOwner) {
                // Tracking runs before binding for every emitted status, using its raw score.
                Analytics.track(SwapFreeScoreEvent(it.score))
                bindStatus(it)
            }
    }
}

// Looks the binding's inflate method up by reflection once and caches the resulting inflater
@Suppress("UNCHECKED_CAST")
private fun swapFreeBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentSwapFreeBinding {
    // The cast relies on entries under this class key being stored only by this function.
    val cached = Binding.inflaters[FragmentSwapFreeBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentSwapFreeBinding
    }
    // Requires a static inflate(LayoutInflater, ViewGroup, boolean); if it is absent,
    // NoSuchMethodException is thrown at fragment construction.
    val inflateMethod = FragmentSwapFreeBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // A null receiver suits the static method, and false leaves attaching the root to the fragment
    // framework.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentSwapFreeBinding = { layoutInflater, parent ->
        inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentSwapFreeBinding
    }
    Binding.inflaters[FragmentSwapFreeBinding::class.java] = inflater
    return inflater
}
