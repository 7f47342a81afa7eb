/*
 * Gives Compose code access to an ExdDateFormatter through a static composition local.
 */
@file:JvmName("ExdDateFormatterKt")

package com.miralio.features.exd.impl.presentation.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * If no provider sets this local, MockExdDateFormatter is returned.
 */
val LocalExdDateFormatter: ProvidableCompositionLocal<ExdDateFormatter> =
    staticCompositionLocalOf { MockExdDateFormatter() }

/**
 * Can only be read inside a composable, because it resolves the current local value.
 */
val exdDateFormat: ExdDateFormatter
    @Composable
    @JvmName("getExdDateFormat")
    get() = LocalExdDateFormatter.current
