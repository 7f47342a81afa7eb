package com.miralio.features.terminal.impl.presentation.commons.views.utils
