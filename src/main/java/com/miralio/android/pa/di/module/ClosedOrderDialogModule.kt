package com.miralio.android.pa.di.module

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.miralio.features.cymenex.data.repositories.DataCymeNexEventSummaryByOrderRepository
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryByOrderRepository
import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventSummaryByOrderUseCase
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryByOrderUseCase
import com.miralio.features.terminal.impl.data.repositories.ClosedOrderRepositoryImpl
import com.miralio.features.terminal.impl.domain.repositories.ClosedOrderRepository
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCommissionUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCommissionUseCaseImpl
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCymeNexInformationUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCymeNexInformationUseCaseImpl
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderParams
import com.miralio.features.terminal.impl.presentation.order.closed.details.routers.ClosedOrderRouter
import com.miralio.features.terminal.impl.presentation.order.closed.details.routers.ClosedOrderRouterImpl
import com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.ClosedOrderViewModel
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.connection.model.Order
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Bindings of one closed order dialog: the order and the button switches that the dialog was
 * created with (its "order" and "params" arguments) and its router. The dialog shows no order
 * params fragment, so it registers no injector for one.
 */
@Module(includes = [ClosedOrderDialogModule.Injectors::class])
internal class ClosedOrderDialogModule {

    @Provides
    fun provideParams(dialog: ClosedOrderDialog): ClosedOrderParams =
        checkNotNull(BundleCompat.getParcelable(dialog.requireArguments(), "params", ClosedOrderParams::class.java)) {
            "params must be provided"
        }

    @Provides
    fun provideOrder(dialog: ClosedOrderDialog): Order =
        checkNotNull(dialog.requireArguments().getSerializable("order") as? Order) {
            "order must be provided"
        }

    @Provides
    fun provideRouterImpl(routerImpl: ClosedOrderRouterImpl): ClosedOrderRouter = routerImpl

    /**
     * A closed order is not edited, so the order params start from nothing.
     */
    @Provides
    fun provideInitValues(): OrderEditParams? = null

    @Module
    interface Injectors {
        @Binds
        @IntoMap
        @ClassKey(ClosedOrderViewModel::class)
        fun viewModel(model: ClosedOrderViewModel): ViewModel

        @Binds
        fun bindCommissionUseCase(impl: GetClosedOrderCommissionUseCaseImpl): GetClosedOrderCommissionUseCase

        @Binds
        fun bindCymeNexInformationUseCase(impl: GetClosedOrderCymeNexInformationUseCaseImpl): GetClosedOrderCymeNexInformationUseCase

        @Binds
        fun bindCymeNexEventSummaryUseCase(impl: DataGetCymeNexEventSummaryByOrderUseCase): GetCymeNexEventSummaryByOrderUseCase

        @Binds
        fun bindClosedOrderRepository(impl: ClosedOrderRepositoryImpl): ClosedOrderRepository

        @Binds
        fun bindCymeNexEventSummaryByOrderRepository(impl: DataCymeNexEventSummaryByOrderRepository): CymeNexEventSummaryByOrderRepository
    }
}
