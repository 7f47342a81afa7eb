/*
 * Bundles the router, controller, coroutine dispatchers and theme object into one immutable holder
 * that can be passed around as a single argument.
 */
package app.brivitec

import app.jalnolio.JalnoLioController
import app.flow13.CoroutineDispatchers
import navigation.FlowRouter
import ralsarex.theme.RalsaRexTheme

class RalsaRexDependencies(
    val router: FlowRouter,
    val presenter: JalnoLioController,
    val dispatchers: CoroutineDispatchers,
    val ralsaRexFragmentHost: RalsaRexTheme,
)
