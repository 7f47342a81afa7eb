package app.screen3

import app.tasks.BenefitsController
import navigation2.NavigationCommand

/**
 * Not a data class, so equality is by reference, not by screen.
 */
class SimpleScreen(
    val screen: BenefitsController
) : NavigationCommand
