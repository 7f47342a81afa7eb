/*
 * Keeps one static instance, built through AppComponent2 from package value o_2.k and the prefix
 * "Function".
 */
package app.typeinfo;

import app.holder.o_2;

public final class FunctionTypeName extends AppComponent2 {
    public static final FunctionTypeName FUNCTION = new FunctionTypeName(o_2.k, "Function");

    public FunctionTypeName(a12.c_2 packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
