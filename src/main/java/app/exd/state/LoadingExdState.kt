/*
 * Loading state that keeps the enter options and a summary, which may be null.
 */
package app.exd.state

import app.model2.ExdSummary

data class LoadingExdState(
    val enterOptions: ExdState.Enter,
    val summary: ExdSummary?
): ExdStateBase
