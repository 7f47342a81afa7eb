/*
 * Bundles a router provider, a payment navigator and a KYC wizard opener as read-only properties.
 * chatNavigator is a plain constructor parameter.
 */
package app.navigation16

import app.premier.feature.RouterProviderHolder
import app.support3.ChatRouterHolder
import com.miralio.features.payment.api.PaymentNavigator
import kyc.navigation.KycWizardNavigation

internal class NavigationDependencies(
    val routerProvider: RouterProviderHolder,
    val paymentNavigator: PaymentNavigator,
    chatNavigator: ChatRouterHolder,
    val kycWizardOpener: KycWizardNavigation,
)
