package com.miralio.android.uikit.models

enum class EmptyStateSize { DEFAULT, LARGE }
