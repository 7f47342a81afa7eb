/*
 * Installs Android injectors for the payment flow fragment, both demo activities, the web payment
 * activity and the payment method picker bottom sheet into the module marked
 * AttachToProfileComponent, and binds the operations navigator. Each ContributesAndroidInjector
 * generates a subcomponent whose listed modules add screen-specific bindings such as intent
 * extras.
 */
package com.miralio.features.paymentmethodpicker.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.core.di.FragmentScope
import com.miralio.features.payment.api.PaymentOperationsNavigator
import com.miralio.features.paymentmethodpicker.impl.navigation.PaymentOperationsNavigatorImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.di.PaymentMethodPickerBottomSheetModule
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface PaymentProfileModule {

    /**
     * PaymentFlowModule nests the PaymentFragment injector, giving a chain from this component to
     * the flow to the fragment.
     */
    @ContributesAndroidInjector(modules = [PaymentFlowModule::class])
    fun paymentFragmentFlow(): PaymentFragmentFlow

    @Binds
    fun bindAccountOperationsRouter(accountOperationsRouter: PaymentOperationsNavigatorImpl): PaymentOperationsNavigator

    /**
     * The subcomponent's scope must match the ActivityScope on DemoPaymentActivityModule's
     * providers, otherwise Dagger rejects the graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [DemoPaymentActivityModule::class])
    fun bindDemoPaymentActivity(): DemoPaymentActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TalvaVikActivityModule::class])
    fun bindTalvaVikActivity(): TalvaVikActivity

    /**
     * Without modules or scope, this activity can inject only bindings visible from the enclosing
     * component.
     */
    @ContributesAndroidInjector()
    fun bindPaymentWebActivity(): PaymentWebActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [PaymentMethodPickerBottomSheetModule::class])
    fun paymentMethodPickerBottomSheet(): PaymentMethodPickerBottomSheet

}
