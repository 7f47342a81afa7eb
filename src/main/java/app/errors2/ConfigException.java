/*
 * BaseException subclass that forwards its code and message to the base constructor as given.
 */
package app.errors2;

public final class ConfigException extends BaseException {
    public ConfigException(String str, String str2) {
        super(str, str2);
    }
}
