/*
 * Two suspend helpers each read a value from the view model's account context, get a replacement
 * from the router, store it back and refresh the view model's state.
 */
package app.account4

suspend fun syncName(viewModel: AccountSettingsViewModel) {
    val ctx = viewModel.accountContext
    val name = ctx.name
    val newName = viewModel.router.pickName(name)
    ctx.setName(newName)
    viewModel.refreshState()
}

suspend fun syncExecutionMode(viewModel: AccountSettingsViewModel) {
    val ctx = viewModel.accountContext
    // A null execution mode ends the call with no router call, store or refresh.
    val mode = ctx.executionMode ?: return
    val newMode = viewModel.router.createExecutionMode(mode)
    ctx.setExecutionMode(newMode)
    viewModel.refreshState()
}
