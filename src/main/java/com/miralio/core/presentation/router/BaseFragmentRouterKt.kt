package com.miralio.core.presentation.router
