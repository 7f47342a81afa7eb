/*
 * Closes the view model's bottom sheet through its router, the same call as the close variant.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

internal class BottomSheetDismissCoroutine(
    private val viewModel: AccountsListViewModel
) {
    suspend fun run() { viewModel.router.closeBottomSheet() }
}
