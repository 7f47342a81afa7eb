/*
 * One final subclass of Origin that exposes a shared ACCOUNT instance, built with the name
 * "account" and a null map.
 */
package analytics;

import java.util.Map;

import analytics4.Origin;

public final class AccountKey extends Origin {
    public static final AccountKey ACCOUNT = new AccountKey("account", null);

    public AccountKey(String str, Map map) {
        super(str, map);
    }
}
