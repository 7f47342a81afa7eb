package valriro.info

import closedorder.ScreenProvider

import app.crypto.InformationDialogs

import app.handlers2.MultiRoleDelegate

import w81.Router

/**
 * Kind 0 holds the router and the benefit information dialog factory;
 * kind 1 holds the fragment factory and the router taken from the router provider.
 */
public class BenefitInfoNavigator private constructor(
    @JvmField val kind: Int,
    @JvmField val dependency: Any,
    @JvmField val provider: Any
) {

    /**
     * Kind 0 keeps the dialog factory as provider, which BenefitDialogFunction casts back.
     */
    public constructor(router: Router, benefitInformationDialogFactory: MultiRoleDelegate) : this(0, router, benefitInformationDialogFactory)

    /**
     * The router is fetched once, at construction, and stored as provider. The fragment factory
     * goes in dependency.
     */
    public constructor(routerProvider: ScreenProvider, fragmentFactory: InformationDialogs) : this(1, fragmentFactory, routerProvider.provideRouter())

    private fun release() {}

}
