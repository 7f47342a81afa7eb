/*
 * Holds an optional current value in a BehaviorSubject, so each subscriber gets the latest value
 * right away, with null wrapped as empty. setValue skips equal values, while setValueAnyway always
 * emits.
 */
package com.miralio.core.utils

import com.miralio.android.pa.api.utils.Optional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class ValueContext<T> {

  private val subject: BehaviorSubject<Optional<T>> = BehaviorSubject.createDefault(Optional.empty())

  val value: T?
    get() = subject.value?.getOrNull()

  fun hasValue(): Boolean = subject.value?.isPresent() ?: false

  fun listener(): Observable<Optional<T>> = subject.hide()

  fun setValue(value: T?) {
    if (value != this.value) {
      subject.onNext(Optional.ofNullable(value))
    }
  }

  fun setValueAnyway(value: T?) {
    subject.onNext(Optional.ofNullable(value))
  }
}
