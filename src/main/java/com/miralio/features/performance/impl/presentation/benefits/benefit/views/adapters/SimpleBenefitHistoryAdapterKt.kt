package com.miralio.features.performance.impl.presentation.benefits.benefit.views.adapters
