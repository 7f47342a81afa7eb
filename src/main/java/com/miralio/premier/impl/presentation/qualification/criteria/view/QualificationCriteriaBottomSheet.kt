package com.miralio.premier.impl.presentation.qualification.criteria.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindinginflation.bindingInflaters
import bottomsheet.setBottomSheetDraggable
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import formatting.formatUsd
import app.premier.binding.QualificationCriteriaSheetBinding
import app.model.value.PremierStatusDetails

internal class QualificationCriteriaBottomSheet :
    DaggerViewBindingBottomSheetFragment<QualificationCriteriaSheetBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class
        run {
            val cachedInflater = bindingInflaters[QualificationCriteriaSheetBinding::class.java]
            if (cachedInflater != null) {
                @Suppress("UNCHECKED_CAST")
                cachedInflater as (LayoutInflater, ViewGroup?) -> QualificationCriteriaSheetBinding
            } else {
                val inflateMethod = QualificationCriteriaSheetBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                // The third argument is always false, so the returned binding's root is not added
                // to parent here.
                val inflate: (LayoutInflater, ViewGroup?) -> QualificationCriteriaSheetBinding =
                    { layoutInflater, parent ->
                        inflateMethod.invoke(null, layoutInflater, parent, false) as QualificationCriteriaSheetBinding
                    }
                bindingInflaters[QualificationCriteriaSheetBinding::class.java] = inflate
                inflate
            }
        },
    ) {
    // region Lifecycle

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so dragging is re-enabled whenever the sheet returns to the
        // foreground.
        setBottomSheetDraggable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each amount re-reads the arguments through getPremierStatusDetails and is formatted as
        // USD.
        requireBinding().tradingVolumeView.text =
            getPremierStatusDetails().tradingVolume.amount.value.formatUsd()
        requireBinding().lifeTimeDepositView.text = getPremierStatusDetails().deposit.amount.value.formatUsd()
    }

    // endregion

    // region Arguments

    fun getPremierStatusDetails(): PremierStatusDetails {
        // Requires a PremierStatusDetails under PREMIER_STATUS_DETAILS; a missing bundle, missing
        // key or other type throws instead of returning null.
        return requireArguments().run {
            // From API 33 the class-checked overload is used; older releases use the untyped
            // getter with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("PREMIER_STATUS_DETAILS", PremierStatusDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("PREMIER_STATUS_DETAILS") as? PremierStatusDetails
            }
        }!!
    }

    // endregion
}
