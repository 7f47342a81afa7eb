/*
 * Keeps a RouterProvider and a KycWizardNavigation together, visible only inside its module.
 */
package app.features2

import app.feature.tag.RouterProvider
import kyc.navigation.KycWizardNavigation

internal class KycWizardDependencies(
    private val routerProvider: RouterProvider,
    private val kycWizardOpener: KycWizardNavigation
)
