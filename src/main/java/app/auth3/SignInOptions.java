/*
 * Immutable options value read from a TaggedHolder, whose first slot gives the auto sign-in flag
 * and second slot the account name; equality and hash use both fields.
 */
package app.auth3;

import app.signin.ObjectUtils;

import java.util.Arrays;

import app.api.Options;

public final class SignInOptions implements Options {
    public static final SignInOptions DEFAULT;
    public final boolean autoSignIn;
    public final String accountName;

    static {
        // DEFAULT sets only the flag to false; the account name is whatever second holds after new
        // TaggedHolder(0).
        TaggedHolder taggedHolder=new TaggedHolder(0);
        taggedHolder.first=Boolean.FALSE;
        DEFAULT=new SignInOptions(taggedHolder);
    }

    public SignInOptions(TaggedHolder taggedHolder){
        // Unboxing makes a null first slot throw NullPointerException.
        this.autoSignIn=((Boolean)taggedHolder.first).booleanValue();
        this.accountName=(String)taggedHolder.second;
    }

    @Override
    public boolean equals(Object object) {
        if(object==this){
            return true;
        }
        if(!(object instanceof SignInOptions)){
            return false;
        }
        SignInOptions other=(SignInOptions)object;
        return ObjectUtils.equal(null,null)&&this.autoSignIn==other.autoSignIn&&ObjectUtils.equal(this.accountName,other.accountName);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {null,Boolean.valueOf(this.autoSignIn),this.accountName});
    }
}
