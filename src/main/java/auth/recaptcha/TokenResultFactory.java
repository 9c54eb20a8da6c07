package auth.recaptcha;

import token.TokenResult;

/** Wraps a raw access token as the result of getAccessToken. */
public final class TokenResultFactory {
    private TokenResultFactory() {
    }

    public static Object create(String token) {
        return new TokenResult(token);
    }
}
