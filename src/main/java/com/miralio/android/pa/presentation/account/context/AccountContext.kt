/*
 * Holds the selected account number in a ViewModel and sends every change to subscribers.
 */
package com.miralio.android.pa.presentation.account.context

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.utils.Optional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AccountContext : ViewModel() {

    /**
     * It starts empty, so any subscriber gets a value at once, and select(null) returns it to
     * empty.
     */
    private val selected = BehaviorSubject.createDefault(Optional.empty<String>())

    fun listener(): Observable<Optional<String>> = selected

    fun select(accountNumber: String?) {
        selected.onNext(Optional.ofNullable(accountNumber))
    }

    fun current(): String? = selected.value?.getOrNull()

}
