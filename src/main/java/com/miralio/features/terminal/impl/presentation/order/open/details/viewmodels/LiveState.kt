package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import androidx.lifecycle.LifecycleOwner

/**
 * Публичня часть очереди, для работы с данными
 */
internal interface LiveState<T> {
    /**
     * Позволяет подписаться на элементы очереди
     * @param owner LifeCycle owner, для которого следует вызывать обсервер
     * @param observer Обработчик элемента
     */
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit)
}
