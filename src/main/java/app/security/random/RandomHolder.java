/*
 * Keeps one SecureRandom, created at class initialization and shared through a public static
 * field.
 */
package app.security.random;

import java.security.SecureRandom;

public abstract class RandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();
}
