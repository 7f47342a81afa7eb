/*
 * Creates the exd screens as a Fragment or DialogFragment. Only cryptoPromoDialog and startDialog
 * take arguments.
 */
package com.miralio.features.exd.api.presentation.factories

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.features.exd.api.domain.models.ExdSummary

interface ExdFragmentFactory {

    fun transfer(): Fragment
    fun cryptoPromoDialog(instantRate: Double): DialogFragment
    fun startDialog(summary: ExdSummary): DialogFragment

    fun details(): Fragment

    fun detailsSkipIntro(): Fragment
}
