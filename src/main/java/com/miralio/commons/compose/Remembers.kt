/*
 * Each overload remembers the lambda from the first composition, with no keys; lambdas passed on
 * later recompositions are ignored.
 */
package com.miralio.commons.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLambda(lambda: () -> Unit): () -> Unit = remember { lambda }

@Composable
fun <T> rememberLambda(lambda: (T) -> Unit): (T) -> Unit = remember { lambda }
