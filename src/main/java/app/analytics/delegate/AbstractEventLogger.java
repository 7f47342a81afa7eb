/*
 * Empty abstract base declaring EventLogger without adding any members.
 */
package app.analytics.delegate;

import app.measurement.EventLogger;

public abstract class AbstractEventLogger implements EventLogger {
}
