package com.miralio.comons.mfp.api.filechooser

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

/**
 * Вызывается, когда веб-представлению нужно показать диалог выбора файлов
 * для переданного намерения (intent).
 * Предполагается использование с [ActivityResultLauncher] или Activity#startActivityForResult
 */
interface FileChooserCallback {
    /**
     * @param callback обработчик выбранных файлов [ValueCallback]
     * @param intent намерение для открытия диалогового окна выбора файлов
     */
    fun onShow(
        callback: ValueCallback<Array<Uri>>,
        intent: Intent
    )
}
