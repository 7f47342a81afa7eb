/*
 * Supplies the accounts-list bottom sheet through the AccountsListBottomSheetFactory interface, so
 * callers get a plain AppCompatDialogFragment built from an origin and the enter and exit options.
 */
package com.miralio.features.accountlist.impl.presentation.view

import androidx.appcompat.app.AppCompatDialogFragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.features.accountlist.api.ExitOptions
import javax.inject.Inject

internal class AccountsListBottomSheetFactoryImpl @Inject constructor() : AccountsListBottomSheetFactory {
  override fun create(
    origin: Origin,
    enterOptions: EnterOptions,
    exitOptions: ExitOptions
  ): AppCompatDialogFragment {
    // Hands all three arguments to newInstance unchanged and in the same order.
    return AccountsListBottomSheet.newInstance(origin, enterOptions, exitOptions)
  }
}
