package app.account.data2;

/**
 * Both methods return Object and take the caller's continuation as the last argument.
 */
public interface RemoteSource {
    Object fetchPage(String url, int page, boolean cached, long timeout, int count, az1.c_2 continuation);

    Object fetchRange(String url, int attempt, boolean cached, long start, long end, az1.c_2 continuation);
}
