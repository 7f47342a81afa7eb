package com.miralio.premier.impl.presentation.qualification.criteria.view

import android.view.LayoutInflater
import android.view.ViewGroup
import bindinginflation.bindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.premier.binding.QualificationCriteriaDescriptionBinding

internal class QualificationCriteriaDescriptionBottomSheet : DaggerViewBindingBottomSheetFragment<QualificationCriteriaDescriptionBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    run {
        val cachedInflater = bindingInflaters[QualificationCriteriaDescriptionBinding::class.java]
        if (cachedInflater != null) {
            @Suppress("UNCHECKED_CAST")
            cachedInflater as (LayoutInflater, ViewGroup?) -> QualificationCriteriaDescriptionBinding
        } else {
            val inflateMethod = QualificationCriteriaDescriptionBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // Passes false as the third argument and casts the result, so any other return type
            // fails here with ClassCastException.
            val inflate: (LayoutInflater, ViewGroup?) -> QualificationCriteriaDescriptionBinding =
                { layoutInflater, parent ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as QualificationCriteriaDescriptionBinding
                }
            // Stored under the binding class, so later instances of this sheet skip the getMethod
            // lookup.
            bindingInflaters[QualificationCriteriaDescriptionBinding::class.java] = inflate
            inflate
        }
    },
) {
    // Overrides the base theme with the inset variant.
    override fun getBottomSheetTheme() = R.style.AppBottomSheetDialogTheme_Inset
}
