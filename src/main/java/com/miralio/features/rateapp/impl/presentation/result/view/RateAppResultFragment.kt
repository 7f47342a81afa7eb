/*
 * Shows the rating result screen, forwards its single button's click to RateAppResultViewModel,
 * and lifts that button above the bottom system bar by growing its bottom margin once, when insets
 * are first dispatched.
 */
package com.miralio.features.rateapp.impl.presentation.result.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.rateapp.impl.databinding.FragmentRateAppResultBinding
import com.miralio.features.rateapp.impl.presentation.result.viewmodel.RateAppResultViewModel
import javax.inject.Inject

class RateAppResultFragment : DaggerViewBindingFragment<FragmentRateAppResultBinding>(
    { inflater, parent -> FragmentRateAppResultBinding.inflate(inflater, parent, false) }
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<RateAppResultViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { viewModel.onButtonClicked() }

        // The layout margin is read before any insets arrive, so the inset is added to this
        // original value; it falls back to 0 when the params carry no margins.
        val bottomMargin = (binding.submitButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        // The bottom system bar inset is added to the button's margin once.
        var isApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!isApplied) {
                isApplied = true
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                binding.submitButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // For example, a 24 px layout margin and a 48 px bottom inset give a 72 px
                    // margin.
                    this.bottomMargin = bottomMargin + bottomInset
                }
            }
            insets
        }
    }
}
