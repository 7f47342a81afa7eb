/*
 * Bottom sheet that only inflates its description layout through view binding and shows it with
 * the inset bottom-sheet dialog theme returned by getTheme. It has no arguments or logic of its
 * own.
 */
package com.miralio.premier.impl.presentation.qualification.criteria.view

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.features.premier.impl.R
import com.miralio.features.premier.impl.databinding.BottomSheetQualificationCriteriaDescriptionBinding

internal class QualificationCriteriaDescriptionBottomSheet : DaggerViewBindingBottomSheetFragment<BottomSheetQualificationCriteriaDescriptionBinding>(
    { layoutInflater, parent -> BottomSheetQualificationCriteriaDescriptionBinding.inflate(layoutInflater, parent, false) },
) {
    override fun getTheme() = R.style.AppBottomSheetDialogTheme_Inset
}
