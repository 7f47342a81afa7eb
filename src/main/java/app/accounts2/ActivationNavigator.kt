/*
 * Builds the accounts-list bottom sheet through the injected factory. The origin records whether
 * activation was entered from the story or the banner, and both paths request REAL tab mode.
 */
package app.accounts2

import accountslist.AccountsListBottomSheetFactory
import analytics4.Origin
import androidx.fragment.app.c1_2
import app.flow.mapping.EnterOptions
import app.flow.mapping.TabOpenMode

internal class ActivationNavigator(
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
) {

    fun openFromStory(host: c1_2) =
        accountsListBottomSheetFactory.create(
            origin = Origin(value = "ACTIVATION_STORY"),
            enterOptions = EnterOptions(mode = TabOpenMode.REAL)
        )

    fun openFromBanner(host: c1_2) =
        accountsListBottomSheetFactory.create(
            origin = Origin(value = "ACTIVATION_BANNER"),
            enterOptions = EnterOptions(mode = TabOpenMode.REAL)
        )
}
