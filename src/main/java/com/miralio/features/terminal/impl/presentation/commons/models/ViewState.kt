package com.miralio.features.terminal.impl.presentation.commons.models

/**
 * The terminal screen's view state that ViewStateContext carries; it has no members.
 */
internal class ViewState
