package auth

/** Fetching the reCAPTCHA configuration failed. */
class SingleString(message: String) : Exception(message)
