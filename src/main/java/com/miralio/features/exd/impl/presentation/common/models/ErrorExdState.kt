/*
 * The error case of ExdState is a single object that carries no data.
 */
package com.miralio.features.exd.impl.presentation.common.models

data object ErrorExdState : ExdState
