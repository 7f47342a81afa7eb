/*
 * Contract for getting a token and storing a keyed token with a Context; storing may throw
 * WrappedException.
 */
package unnamed;

import android.content.Context;

public interface TokenStore {
    public String getToken();
    public void putValue(Context context, String key, String token) throws WrappedException;
}
