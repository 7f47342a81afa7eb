package com.miralio.comons.mfp.api.filechooser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Фабрика для создания обработчика [FileChooserCallback], чтобы обрабатывать вызовы диалогового окна.
 */
interface FileChooserCallbackFactory {
    /**
     * Создает обратный вызов [FileChooserCallback] для переданного фрагмента [fragment],
     * который в дальнейшем будет использоваться как вызывающий объект для вызова диалоговых окон.
     */
    fun create(fragment: Fragment): FileChooserCallback

    /**
     * Создает обратный вызов [FileChooserCallback] для переданной активити [activity],
     * которая в дальнейшем будет использоваться как вызывающий объект для вызова диалогов.
     */
    fun create(activity: FragmentActivity): FileChooserCallback

}
