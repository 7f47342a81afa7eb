/*
 * Callbacks a view exposes for four log levels, a loading flag, and a page index and total that
 * may be null.
 */
package app.logging2;

public interface ViewCallbacks {
    void logDebug(String message);

    void logError(Throwable throwable);

    void logInfo(String message);

    void logWarning(String message);

    void setLoading(boolean loading);

    void setPageIndex(Integer pageIndex);

    void setTotal(Integer total);
}
