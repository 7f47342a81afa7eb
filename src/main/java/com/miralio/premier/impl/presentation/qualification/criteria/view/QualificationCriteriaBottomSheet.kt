/*
 * Bottom sheet that shows two minimum thresholds from a PremierStatusDetails passed in its
 * arguments: trading volume and lifetime deposit. newInstance stores the details under the
 * PREMIER_STATUS_DETAILS key. onViewCreated reads them back through getPremierStatusDetails and
 * formats each amount with MoneyAmountFormatter.ONLY_AVAILABLE_CURRENCY.
 */
package com.miralio.premier.impl.presentation.qualification.criteria.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.utils.toMoneyFormatWithCurrencySlim
import com.miralio.core.widget.allowDragging
import com.miralio.features.premier.impl.databinding.BottomSheetQualificationCriteriaBinding
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.viewmodel.formatters.MoneyAmountFormatter

internal class QualificationCriteriaBottomSheet :
    DaggerViewBindingBottomSheetFragment<BottomSheetQualificationCriteriaBinding>(
        { layoutInflater, parent -> BottomSheetQualificationCriteriaBinding.inflate(layoutInflater, parent, false) },
    ) {
    // region Lifecycle

    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.allowDragging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call re-reads the arguments, so a sheet not created by newInstance fails here
        // rather than showing empty text.
        binding.tradingVolume.text = getPremierStatusDetails().tradingVolume.minThreshold.amount
            .toMoneyFormatWithCurrencySlim(MoneyAmountFormatter.ONLY_AVAILABLE_CURRENCY)
        binding.lifeTimeDeposit.text = getPremierStatusDetails().deposit.minThreshold.amount
            .toMoneyFormatWithCurrencySlim(MoneyAmountFormatter.ONLY_AVAILABLE_CURRENCY)
    }

    // endregion

    // region Arguments

    fun getPremierStatusDetails(): PremierStatusDetails {
        // requireArguments throws IllegalStateException when no arguments were set. The trailing
        // !! throws NullPointerException when the key is missing or holds another type.
        return requireArguments().run {
            // From API 33 the typed overload is used. Older versions fall back to the deprecated
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("PREMIER_STATUS_DETAILS", PremierStatusDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("PREMIER_STATUS_DETAILS") as? PremierStatusDetails
            }
        }!!
    }

    // endregion

    companion object {
        fun newInstance(premierStatusDetails: PremierStatusDetails): QualificationCriteriaBottomSheet =
            QualificationCriteriaBottomSheet().apply {
                // The key must match the one read in getPremierStatusDetails.
                arguments = bundleOf("PREMIER_STATUS_DETAILS" to premierStatusDetails)
            }
    }
}
