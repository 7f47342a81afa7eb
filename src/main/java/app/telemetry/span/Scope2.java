/*
 * Contract for a copyable span scope that can be given an operation, key-value data, tags, a
 * transaction name and dated breadcrumbs.
 */
package app.telemetry.span;

import java.util.Date;

import app.deeplink.order.ErrorReason;
import app.tracing.TraceStatus;

public interface Scope2 {
    Scope2 copy();

    void setOperation(ErrorReason operation);

    void setData(String key, SpanValue value);

    void setTransactionName(String name);

    void addBreadcrumb(TraceStatus status, Date date);

    void setTag(String key, String value);
}
