/*
 * Supplies the NavigationFactory for the payment flow by asking NavigationProvider for one tied to
 * a fixed fragment container tag. PaymentRouterImpl builds its Router from this factory.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router

import com.miralio.features.payment.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider

import javax.inject.Inject

internal class RouterProvider @Inject constructor(
    private val routerProvider: NavigationProvider
) {
    fun provide(): NavigationFactory {
        return routerProvider.provide(ContainerFeatureTag())
    }

    /**
     * As a data class, two tags with the same container id are equal.
     */
    data class ContainerFeatureTag(
        override val containerId: Int = R.id.payment_fragment_container
    ) : FeatureTag {
        override fun toString(): String = "Tag(containerId=$containerId)"
    }
}
