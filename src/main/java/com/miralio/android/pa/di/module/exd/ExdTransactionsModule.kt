/*
 * Provides the transactions fragment's TransactionType, read from its arguments bundle. It
 * registers TransactionsViewModel in the ClassKey map through the included Injections interface,
 * which holds the abstract @Binds method that this concrete class module cannot declare.
 */
package com.miralio.android.pa.di.module.exd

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

import java.io.Serializable

@Module(
    includes = [
        ExdTransactionsModule.Injections::class
    ]
)
internal class ExdTransactionsModule {

    @Provides
    fun provideType(dialog: ExdTransactionsFragment): TransactionType {
        val bundle = dialog.requireArguments()
        // The typed lookup is only available from API 33 on
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("type", TransactionType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("type") as? TransactionType
        }
        // When the "type" entry is missing, or before API 33 holds something other than a
        // TransactionType so that the safe cast gives null, the non-null assertion throws
        // NullPointerException and the fragment's injection fails.
        return serializable!! as TransactionType
    }

    @Module
    interface Injections {

        @Binds
        @IntoMap
        @ClassKey(TransactionsViewModel::class)
        fun provideViewModel(model: TransactionsViewModel): ViewModel
    }
}
