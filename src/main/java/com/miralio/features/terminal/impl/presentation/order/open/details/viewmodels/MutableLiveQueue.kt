package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.LinkedList

/**
 * Очередь на основе liveData. Работает по принципу FIFO. items передаются последовательно в обсервер, в ту же очередь что пришли.
 * Особенность: в один момент времени в обсервер передаётся только один item. Остальные ожидают в очереди.
 */
internal interface MutableLiveQueue<T> : LiveState<T> {
    companion object {
        /**
         * Создаёт пустую очередь сообщений
         */
        operator fun <T> invoke(): MutableLiveQueue<T> = object : MutableLiveQueue<T> {
            private val pending = LinkedList<T>()
            private val current = MutableLiveData<T>()

            override fun add(item: T) {
                // A null value means no item is awaiting delivery, so the item goes straight to
                // LiveData; otherwise it waits in pending. setValue requires the main thread.
                if (current.value == null) current.value = item
                else pending.add(item)
            }

            override fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
                current.observe(owner) { value ->
                    // Передаём текущий элемент и берём следующий из очереди
                    if (value != null) {
                        observer(value)
                        // poll() returns null on an empty queue, which clears current so the next
                        // add delivers immediately.
                        current.value = pending.poll()
                    }
                }
            }
        }
    }

    /**
     * Добавляет сообщение в очередь. В ожидании обсервера.
     */
    fun add(item: T)
}
