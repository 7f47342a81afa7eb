package app.core2;

final public class TokenPair {
    final public String token;

    final public boolean valid;

    public TokenPair(String token, boolean valid) {
        this.token = token;
        this.valid = valid;
    }
}
