/*
 * Keeps one static instance, built through AppComponent2 from package value o_2.i and the prefix
 * "KFunction".
 */
package app.typeinfo;

import app.holder.o_2;

public final class KFunctionTypeName extends AppComponent2 {
    public static final KFunctionTypeName K_FUNCTION = new KFunctionTypeName(o_2.i, "KFunction");

    public KFunctionTypeName(a12.c_2 packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
