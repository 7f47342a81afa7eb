package com.miralio.android.uikit.utils
