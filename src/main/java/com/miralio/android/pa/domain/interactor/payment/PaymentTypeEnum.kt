package com.miralio.android.pa.domain.interactor.payment

enum class PaymentType {
    DEPOSIT,
    WITHDRAWAL,
}
