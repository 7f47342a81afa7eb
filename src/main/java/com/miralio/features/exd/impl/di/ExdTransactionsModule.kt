/*
 * Injects ExdTransactionsFragment with a TransactionType read from its arguments and adds
 * TransactionsViewModel to the view-model map. The @Binds method sits in the nested Injections
 * interface because this module is a concrete class holding a @Provides method.
 */
package com.miralio.features.exd.impl.di

import android.os.Build
import androidx.lifecycle.ViewModel
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType
import com.miralio.features.exd.impl.presentation.transactions.viewmodels.TransactionsViewModel
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ExdTransactionsModule.Injections::class])
class ExdTransactionsModule {

    @Provides
    fun provideType(
        dialog: ExdTransactionsFragment
    ): TransactionType {
        // The fragment must carry a TransactionType under "type". If there is no bundle,
        // requireArguments throws. An absent or wrongly typed value throws at !!.
        val bundle = dialog.requireArguments()
        // The suppression covers the whole return expression, including the deprecated call used
        // below API 33.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("type", TransactionType::class.java)
        } else {
            bundle.getSerializable("type") as? TransactionType
        }!!
    }

    @Module
    internal interface Injections {

        @Binds
        @ClassKey(TransactionsViewModel::class)
        @IntoMap
        fun provideViewModel(model: TransactionsViewModel): ViewModel
    }
}
