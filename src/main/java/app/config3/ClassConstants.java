/*
 * Holds one shared constant: java.lang.Class as a qualified name.
 */
package app.config3;

import app.names.FqName;

public abstract class ClassConstants {
    public static final FqName javaClassName = new FqName("java.lang.Class");
}
