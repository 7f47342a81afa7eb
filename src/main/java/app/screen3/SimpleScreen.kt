/*
 * Navigation command carrying a single BenefitsController as its screen.
 */
package app.screen3

import app.tasks.BenefitsController
import com.github.terrakok.cicerone.Command

class SimpleScreen(
    val screen: BenefitsController
) : Command
