/*
 * Delivers queued items to the observer one at a time and in order. Only one item sits in the
 * LiveData at a time, and later ones wait in the list until the observer has handled it.
 */
package com.miralio.terminal.presentation.order.open.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.LinkedList

interface MutableLiveQueue<T> : LiveState<T> {

    fun add(item: T)

    companion object {
        operator fun <T> invoke(): MutableLiveQueue<T> = object : MutableLiveQueue<T> {

            private val queue: LinkedList<T> = LinkedList()
            private val live = MutableLiveData<T>()

            override fun add(item: T) {
                // A null value means nothing is pending, so the item is published at once.
                // Otherwise it waits its turn.
                if (live.value == null) {
                    live.value = item
                } else {
                    queue.add(item)
                }
            }

            override fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
                live.observe(owner) {
                    if (it != null) {
                        observer(it)
                        // Moves the next item in. When the list is empty, poll returns null, which
                        // the observer skips, and add publishes directly again.
                        live.value = queue.poll()
                    }
                }
            }
        }
    }
}
