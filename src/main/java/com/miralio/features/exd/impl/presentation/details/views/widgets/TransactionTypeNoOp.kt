/*
 * A shared callable that takes a TransactionType and ignores it, acting as a do-nothing handler;
 * unlike its siblings, it is public.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

@Suppress("EmptyFunctionBlock")
class TransactionTypeNoOp {

    companion object {
        val instance = TransactionTypeNoOp()
    }

    operator fun invoke(type: TransactionType) {
    }
}
