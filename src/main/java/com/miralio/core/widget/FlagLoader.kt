package com.miralio.core.widget

import android.widget.ImageView

/**
 * The code string is passed as is; its format is up to the implementation.
 */
interface FlagLoader { 
    /**
     * Load flag image [code] to ImageView [imageView]
     **/
    fun load(imageView: ImageView, code: String)
}
