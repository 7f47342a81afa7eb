/*
 * Command carrying the DialogFragmentScreen whose creator builds the dialog fragment to show.
 */
package com.miralio.navigation.impl.cicerone.commands

import com.miralio.navigation.impl.cicerone.screens.DialogFragmentScreen
import com.github.terrakok.cicerone.Command

internal class OpenDialogCommand(
    val screen: DialogFragmentScreen,
) : Command
