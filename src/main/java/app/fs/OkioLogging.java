/*
 * Holds one shared java.util.logging Logger named "okio.Okio".
 */
package app.fs;

import java.util.logging.Logger;

public abstract class OkioLogging {
    public static final Logger        LOGGER  = Logger.getLogger("okio.Okio");
}
