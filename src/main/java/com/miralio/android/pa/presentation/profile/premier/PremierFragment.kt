/*
 * Shows a premier-progress card that stays hidden until the view model delivers a progress value,
 * then fills it in one of two modes depending on whether a current status exists. With no status
 * it shows a benefits section whose button opens the premier URL. With a status it shows the
 * status text and the quarter's end date. Tapping the quarter layout hands the progress to the
 * injected navigator. The inflater passed to the base class is built once by reflection and kept
 * in a shared cache keyed by binding class.
 */
package com.miralio.android.pa.presentation.profile.premier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.PremierProgress
import com.miralio.android.pa.databinding.FragmentPremierBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import com.miralio.core.utils.Binding
import com.miralio.android.pa.navigation.Navigator
import unnamed.PremierNavigationSource
import unnamed.PremierViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.hide
import unnamed.imageResource
import unnamed.openUrl
import unnamed.show
import unnamed.titleResource

class PremierFragment : DaggerViewBindingFragment<FragmentPremierBinding>(premierBindingInflater()) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Resolved lazily on first access through the injected factory; since factory is lateinit,
     * touching this before injection throws.
     */
    private val viewModel by viewModels<PremierViewModel> { factory }

    private fun bindProgress(progress: PremierProgress) = with(binding) {
        // The root is hidden on creation and on empty progress, so each delivered value must show
        // it again.
        requireView().show()

        layoutQuarterProgress.setOnClickListener { onNavigateClick(progress, it) }
        imageStatus.setImageResource(progress.currentQuarter.currentStatus.imageResource())

        // A null status selects the benefits pitch; any non-null status selects the progress
        // layout.
        if (progress.currentQuarter.currentStatus == null) {
            benefitsLayout.show()
            progressLayout.hide()
            buttonPremier.setOnClickListener { onUrlClick(progress, it) }
        } else {
            benefitsLayout.hide()
            progressLayout.show()
            textStatusDescription.setText(progress.currentQuarter.currentStatus.titleResource())
            // The end date is rendered as zero-padded day.month.four-digit-year.
            textQuarterValidTerm.text = requireContext().getString(
                R.string.private_area_premier_banner_label_valid_until,
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    .format(progress.currentQuarter.endDate)
            )
        }
    }

    private fun onNavigateClick(progress: PremierProgress, view: View) {
        navigator.openPremierProgress(requireActivity(), progress, PremierNavigationSource.PREMIER)
    }

    private fun onUrlClick(progress: PremierProgress, view: View) {
        openUrl(requireContext(), progress.premierUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden up front so an unfilled card never appears before the first value arrives.
        requireView().hide()
        viewModel.progress
            .observe(viewLifecycleOwner) {
                // An empty value hides the whole fragment view rather than clearing its fields.
                if (it.isPresent) {
                    bindProgress(it.get())
                } else {
                    requireView().hide()
                }
            }
    }
}

// Looks the binding's inflate method up by reflection once and caches the resulting inflater
@Suppress("UNCHECKED_CAST")
private fun premierBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentPremierBinding {
    // The cast relies on entries under this class key being stored only by this function.
    val cached = Binding.inflaters[FragmentPremierBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentPremierBinding
    }
    // Requires a static method with exactly (LayoutInflater, ViewGroup, boolean); if it is absent,
    // NoSuchMethodException is thrown while the fragment is constructed.
    val inflateMethod = FragmentPremierBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Invoked with a null receiver because the method is static; false keeps the root unattached
    // to parent.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentPremierBinding = { layoutInflater, parent ->
        inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPremierBinding
    }
    Binding.inflaters[FragmentPremierBinding::class.java] = inflater
    return inflater
}
