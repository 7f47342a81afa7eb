/*
 * Creates the account list bottom sheet as a DialogFragment for a given analytics origin.
 */
package com.miralio.features.accountlist.api

import androidx.fragment.app.DialogFragment
import com.miralio.commons.analytics.api.Origin

interface AccountsListBottomSheetFactory {
    /**
     * By default no tab is forced open, and on exit the sheet uses the options for changing the
     * account.
     */
    fun create(
        origin: Origin,
        enterOptions: EnterOptions = EnterOptions.Builder()
            .openTabForcefully(EnterOptions.OpenTabForcefully.DO_NOT_FORCE)
            .build(),
        exitOptions: ExitOptions = ExitOptions.createToChangeAccount()
    ): DialogFragment
}
