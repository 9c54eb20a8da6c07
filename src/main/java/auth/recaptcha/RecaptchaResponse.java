package auth.recaptcha;

/**
 * The outcome of a reCAPTCHA token fetch. RecaptchaTokenListener fills one of the three token
 * slots, or none when the call proceeds without app verification.
 */
public final class RecaptchaResponse {
    public final String first;
    public final String second;
    public final String third;

    public RecaptchaResponse(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
