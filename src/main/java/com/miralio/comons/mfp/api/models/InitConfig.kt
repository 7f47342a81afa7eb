package com.miralio.comons.mfp.api.models

/**
 * @property widget параметры виджета для базовой настройки
 * @property style параметры стиля
 * @property storage параметры хранилища
 */
data class InitConfig(
    val widget: WidgetConfig,
    val style: StyleConfig? = null,
    val storage: StorageConfig? = null,
)
