/*
 * Closes the view model's bottom sheet through its router when run.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

internal class BottomSheetCloseCoroutine(
    private val viewModel: AccountsListViewModel
) {
    suspend fun run() { viewModel.router.closeBottomSheet() }
}
