/*
 * Returns a new injector factory on each get call, built from the five fields e through i of the
 * stored f_2 object. kind picks both the factory class and the int passed as its last argument.
 * The mapping shifts the values, so kind and the passed int differ in every branch.
 */
package app.di8;

public final class OrdersInjectorProvider implements provision.Provider3 {
    public final int kind;
    public final com.bumptech.glide.f_2 injectorBase;

    public OrdersInjectorProvider(com.bumptech.glide.f_2 injectorBase, int switching_field) {
        this.kind = switching_field;
        this.injectorBase = injectorBase;
    }

    @Override
    public final Object get() {
        // Trace: kind 0 passes 1, kind 1 passes 2 and kind 2 passes 0 to
        // LeverageFragmentInjectorFactory; any other kind, such as 3 or 9, builds
        // ScreenInjectorFactory with 3.
        switch (kind) {
            case 0: {
                // Fields e through i are cast to the types the constructor expects; if one holds a
                // different type, get throws ClassCastException instead of returning.
                return new LeverageFragmentInjectorFactory(
                    (AppComponent2) injectorBase.e,
                    (AppComponent) injectorBase.f,
                    (TerminalComponent) injectorBase.g,
                    (PopupTerminalInjector) injectorBase.h,
                    (com.bumptech.glide.f_2) injectorBase.i,
                    1
                );
            }
            case 1: {
                return new LeverageFragmentInjectorFactory(
                    (AppComponent2) injectorBase.e,
                    (AppComponent) injectorBase.f,
                    (TerminalComponent) injectorBase.g,
                    (PopupTerminalInjector) injectorBase.h,
                    (com.bumptech.glide.f_2) injectorBase.i,
                    2
                );
            }
            case 2: {
                return new LeverageFragmentInjectorFactory(
                    (AppComponent2) injectorBase.e,
                    (AppComponent) injectorBase.f,
                    (TerminalComponent) injectorBase.g,
                    (PopupTerminalInjector) injectorBase.h,
                    (com.bumptech.glide.f_2) injectorBase.i,
                    0
                );
            }
            default: {
                return new ScreenInjectorFactory(
                    (AppComponent2) injectorBase.e,
                    (AppComponent) injectorBase.f,
                    (TerminalComponent) injectorBase.g,
                    (PopupTerminalInjector) injectorBase.h,
                    (com.bumptech.glide.f_2) injectorBase.i,
                    3
                );
            }
        }
    }
}
