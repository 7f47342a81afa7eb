package com.miralio.android.pa.di.feature.payment

import com.miralio.android.pa.service.refresh.RefreshDataService
import com.miralio.features.paymentmethodpicker.impl.domain.repositories.RefreshAccountRepository

import javax.inject.Inject

internal class RefreshAccountRepositoryImpl @Inject constructor() : RefreshAccountRepository {

    override fun askRefreshAccount() {
        RefreshDataService.askRefreshAccount()
    }
}
