package com.miralio.terminal.presentation.keyboard
