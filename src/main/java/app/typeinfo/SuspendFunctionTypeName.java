/*
 * Keeps one static instance, built through AppComponent2 from package value o_2.f and the
 * class-name prefix "SuspendFunction".
 */
package app.typeinfo;

import app.holder.o_2;

public final class SuspendFunctionTypeName extends AppComponent2 {
    public static final SuspendFunctionTypeName SUSPEND_FUNCTION = new SuspendFunctionTypeName(o_2.f, "SuspendFunction");

    public SuspendFunctionTypeName(a12.c_2 packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
