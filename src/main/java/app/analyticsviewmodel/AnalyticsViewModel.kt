/*
 * Holds an event sink and a theme value. At construction it creates a CollectorSwitch from the
 * context's flowKindWrapper that refers back to this model.
 */
package app.analyticsviewmodel

import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.velvevio.CollectorSwitch
import ralsarex.theme.RalsaRexTheme

public class AnalyticsViewModel(
   context: ViewModelContext,
   public val factory: RalsaRexTheme,
   public val analytics: EventSink,
) : LifecycleDisposables() {
   public val job: CollectorSwitch = CollectorSwitch(19, context.flowKindWrapper, this)
}
