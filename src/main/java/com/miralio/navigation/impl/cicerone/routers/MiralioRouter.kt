/*
 * Extends the Cicerone router with dialog, activity-result and feature-close actions. Each method
 * sends exactly one command through executeCommands to the attached navigator.
 */
package com.miralio.navigation.impl.cicerone.routers

import com.miralio.navigation.impl.cicerone.commands.ActivityResultCommand
import com.miralio.navigation.impl.cicerone.commands.CloseDialogCommand
import com.miralio.navigation.impl.cicerone.commands.CloseFeatureCommand
import com.miralio.navigation.impl.cicerone.commands.OpenDialogCommand
import com.miralio.navigation.impl.cicerone.screens.DialogFragmentScreen
import com.github.terrakok.cicerone.Router

internal class MiralioRouter : Router() {

    fun openDialog(screen: DialogFragmentScreen) {
        executeCommands(OpenDialogCommand(screen))
    }

    /**
     * The key and input go unchanged into an ActivityResultCommand for the navigator to act on.
     */
    fun launch(key: String, input: Any) {
        executeCommands(ActivityResultCommand(key, input))
    }

    fun closeDialog() {
        // CloseDialogCommand and CloseFeatureCommand are referenced without construction, so they
        // carry no data.
        executeCommands(CloseDialogCommand)
    }

    fun closeFeature() {
        executeCommands(CloseFeatureCommand)
    }
}
