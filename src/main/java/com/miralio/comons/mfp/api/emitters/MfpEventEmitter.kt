package com.miralio.comons.mfp.api.emitters

/** Интерфейс для публикации событий и их данных из нативного приложения в WebView */
interface MfpEventEmitter {
    /**
     * Опубликовать [event] со всеми переданными [event.data] в веб-представление,
     * для которого был создан эмиттер
     */
    fun emit(event: Event)
}
