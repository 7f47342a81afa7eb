/*
 * Returns a new PasswordFragmentInjectorFactory on each get call, built from three fields of the
 * held f_2. The type only picks the variant number passed on: 0 becomes 1, and any other value
 * becomes 0.
 */
package app.di8;

import app.providers.Provider3;
import com.bumptech.glide.f_2;

public final class GlideProvider implements Provider3 {
    public final int type;
    public final f_2 source;

    public GlideProvider(f_2 bindings, int type) {
        this.type = type;
        this.source = bindings;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                f_2 bindings = this.source;
                // Each cast throws ClassCastException if the field holds another type.
                return new PasswordFragmentInjectorFactory((AppComponent2) bindings.e, (AppComponent) bindings.f, (f_2) bindings.g, 1);
            default:
                f_2 bindings2 = this.source;
                return new PasswordFragmentInjectorFactory((AppComponent2) bindings2.e, (AppComponent) bindings2.f, (f_2) bindings2.g, 0);
        }
    }
}
