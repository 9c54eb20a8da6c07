package token;

/** An id token handed to id-token listeners; null after sign-out. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
