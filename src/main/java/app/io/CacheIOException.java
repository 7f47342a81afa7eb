/*
 * IOException that carries a message and a cause. Loading the class also builds one shared
 * AccountCardFragmentFactory from the value 15.
 */
package app.io;

import app.account.card.AccountCardFragmentFactory;

import java.io.IOException;

public final class CacheIOException extends IOException {

    public static final AccountCardFragmentFactory errorCode;

    public CacheIOException(String message, Throwable cause) {
        super(message, cause);
    }

    static {
        errorCode = new AccountCardFragmentFactory(15);
    }
}
