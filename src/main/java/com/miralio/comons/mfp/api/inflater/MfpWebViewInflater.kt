package com.miralio.comons.mfp.api.inflater

import android.webkit.WebView
import android.widget.FrameLayout
import com.miralio.commons.logger.Logger
import com.miralio.comons.mfp.api.consumers.MfpEventConsumer
import com.miralio.comons.mfp.api.filechooser.FileChooserCallback
import com.miralio.comons.mfp.api.models.InitConfig

/**
 * Компонент, отвечающий за создание WebView и
 * добавление данного WebView в переданный [Options.container].
 */
interface MfpWebViewInflater {
    /**
     * Параметры, которые будут использоваться для создания веб-представления.
     * @property container контейнер, в который будет добавлено веб-представление
     * @property initConfig начальная конфигурация веб-представления
     * @property logger создает записи в логах при использовании моста
     * @property mfpEventConsumer обработчики событий от веб-представления
     * @property fileChooserCallback обратный вызов, который настраивает и позволяет загружать файлы
     * @property shouldOverrideUrlLoading позволяет пользователю контролировать загрузку url
     * в веб-представлении.
     */
    class Options(
        val container: FrameLayout,
        val initConfig: InitConfig,
        val logger: Logger? = null,
        val mfpEventConsumer: List<MfpEventConsumer> = emptyList(),
        val fileChooserCallback: FileChooserCallback? = null,
        val shouldOverrideUrlLoading: ((url: String) -> Boolean)? = null,
    )

    /**
     * Создать, настроить веб-компонент + добавить в переданный [Options.container].
     * Возвращает созданное веб-представление для его дальнейшей настройки / использования.
     */
    fun inflateInAndGetWebView(options: Options): WebView
}
