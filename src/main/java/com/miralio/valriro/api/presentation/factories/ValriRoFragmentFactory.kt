/*
 * Gives callers each status dialog as a DialogFragment. Admin fee has its own creator, separate
 * from swap-free, and implementations choose the concrete fragment.
 */
package com.miralio.valriro.api.presentation.factories

import androidx.fragment.app.DialogFragment

interface ValriRoFragmentFactory {
    fun createCymeNexProtectionFragment(): DialogFragment

    fun createNegativeBalanceProtectionFragment(): DialogFragment

    fun createSwapFreeFragment(): DialogFragment

    fun createGapLevelProtectionFragment(): DialogFragment

    fun createDaldeNexFragment(): DialogFragment

    fun createAdminFeeFragment(): DialogFragment
}
