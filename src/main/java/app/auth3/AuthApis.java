/*
 * Builds one shared TaggedHolder once at class load, tagging a fixed API name with a new IndexMath
 * and PaddingInsetsListener.
 */
package app.auth3;

import app.bits.IndexMath;

import app.insets3.PaddingInsetsListener;

public abstract class AuthApis {
    public static final TaggedHolder googleSignInApi;

    static {
        PaddingInsetsListener paddingInsetsListener=new PaddingInsetsListener();
        IndexMath indexMath=new IndexMath(6);
        googleSignInApi=new TaggedHolder("Auth.GOOGLE_SIGN_IN_API", indexMath, paddingInsetsListener);
    }
}
