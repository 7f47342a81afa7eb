/*
 * Dispatches a fragment action chosen by type. Any type other than 0 or 1 reads the view model
 * and, only when its initial type is cashback, registers a callback with the navigator of the KYC
 * router.
 */
package account.ui.lambda

import app.crypto2.FragmentUtils
import app.featureflags.KycRouterProvider
import app.ui.bridge.MultiCallback
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import transactions.ExdTransactionsType

class ExdTransactionsLambda(val fragment: ExdTransactionsFragment, val type: Int) :
    Function0<Any?> {

    override fun invoke(): Any? = when (type) {
        // 0: fragment.getFactory()
        0 -> fragment.factory

        // 1: FragmentUtils.triggerBackPress(fragment)
        1 -> {
            FragmentUtils.triggerBackPress(fragment)
            Unit
        }

        // 2: default branch - ViewModel + navigation
        else -> {
            val viewModel = fragment.viewModel.value

            // Every other initial type does nothing, and the branch still returns Unit.
            when (viewModel.initialType) {
                ExdTransactionsType.CASHBACK -> {
                    // The cast on kycRouter throws ClassCastException if that router is not a
                    // KycRouterProvider.
                    val binder = viewModel.router

                    (binder.kycRouter as KycRouterProvider)
                        .navigator().register("CASHBACK_INFO", MultiCallback(22, binder))
                }
                else -> {}
            }

            Unit
        }
    }
}
