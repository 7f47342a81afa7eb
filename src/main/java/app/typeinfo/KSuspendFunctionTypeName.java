/*
 * Keeps one static instance, built through AppComponent2 from o_2.i, the same package value
 * KFunction uses, and the prefix "KSuspendFunction".
 */
package app.typeinfo;

import app.holder.o_2;

public final class KSuspendFunctionTypeName extends AppComponent2 {
    public static final KSuspendFunctionTypeName K_SUSPEND_FUNCTION = new KSuspendFunctionTypeName(o_2.i, "KSuspendFunction");

    public KSuspendFunctionTypeName(a12.c_2 packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
