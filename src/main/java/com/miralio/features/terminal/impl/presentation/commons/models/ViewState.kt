package com.miralio.features.terminal.impl.presentation.commons.models

/**
 * The terminal screen's view state that ViewStateContext carries; no caller reads a member of it.
 */
internal class ViewState
