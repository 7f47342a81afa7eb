/*
 * Holds one account in a BehaviorSubject, so getValue has a value from construction on and
 * listeners receive the current account plus each update; update accepts only the same account
 * number, and otherwise check throws IllegalStateException.
 */
package com.miralio.terminal.model

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class MutableAccount(
    account: AccountModel
) {

    private val subject = BehaviorSubject.createDefault(account)

    fun getValue(): AccountModel {
        return subject.value!!
    }

    fun listener(): Observable<AccountModel> {
        return subject.hide()
    }

    fun update(account: AccountModel) {
        check(subject.value?.number == account.number) {
            "Incorrect account number"
        }
        subject.onNext(account)
    }
}
