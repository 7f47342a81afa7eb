package com.miralio.navigation.api

/**
 * As a fun interface, a launcher can be written as a lambda.
 */
fun interface Launcher {

    /** Функция в которой может быть реализована навигация через фреймворк, в ней также можно открывать activity*/
    fun launch(any: Any)
}
