package com.miralio.navigation.api

/** Объект для хранения лаунчеров*/
interface LaunchersSupport {

    /** Map with key => key and value => Launcher*/
    val launchers: Map<String, Launcher>
}
