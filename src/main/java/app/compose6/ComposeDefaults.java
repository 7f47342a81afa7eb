/*
 * Two separate static values, each made by h1.b_2.n from its own DefaultValueFactory(3).
 */
package app.compose6;

import app.sync2.d0_2;

import app.theme5.DefaultValueFactory;

public abstract class ComposeDefaults {
    public static final d0_2 DEFAULT_LOCAL = h1.b_2.n(new DefaultValueFactory(3));

    public static final d0_2 DEFAULT_SCOPE = h1.b_2.n(new DefaultValueFactory(3));
}
