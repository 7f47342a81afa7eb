/*
 * Shared named marker objects for the select result and clause states: no result, clause
 * parameter, cancelled, completed and registered.
 */
package app.job;

public abstract class SelectState {
    public static final io.sentry.d_2 noResult = new io.sentry.d_2("NO_RESULT", 1);
    public static final io.sentry.d_2 paramClause0 = new io.sentry.d_2("PARAM_CLAUSE_0", 1);
    public static final io.sentry.d_2 stateCancelled = new io.sentry.d_2("STATE_CANCELLED", 1);
    public static final io.sentry.d_2 stateCompleted = new io.sentry.d_2("STATE_COMPLETED", 1);
    public static final io.sentry.d_2 stateRegistered = new io.sentry.d_2("STATE_REG", 1);
}
