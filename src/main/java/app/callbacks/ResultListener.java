/*
 * Single callback that receives two strings and an AuthTokens value together.
 */
package app.callbacks;

import account5.AuthTokens;

public interface ResultListener {
    void onResult(String first, String second, AuthTokens tokens);
}
