package com.miralio.android.uikit.models

import com.miralio.core.utils.Text

data class Button(val text: Text, val onClick: () -> Unit)
