/*
 * Forwards values from a flow or a LiveData into a mutable target for as long as the ViewModel's
 * scope is alive.
 */
package com.miralio.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

fun <T> ViewModel.copyFlow(
  from: Flow<T>,
  to: MutableSharedFlow<T>,
) {
  viewModelScope.launch {
    // tryEmit never suspends, so a value that cannot be buffered at once is not delivered.
    from.collectLatest { to.tryEmit(it) }
  }
}

fun <T> ViewModel.copyLiveData(
  from: LiveData<T>,
  to: MutableLiveData<T>,
) {
  viewModelScope.launch {
    // postValue hands each value to the main thread.
    from.asFlow().collectLatest(to::postValue)
  }
}
