package com.miralio.android

import com.miralio.android.uikit.R

/**
 * Unlike the other aliases, styles come from the platform's android.R, not the uikit's R.
 */
typealias UikitStyle = android.R.style
typealias UikitDrawable = R.drawable
typealias UikitId = R.id
typealias UikitColor = R.color
