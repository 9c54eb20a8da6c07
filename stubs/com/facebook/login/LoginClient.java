// Stand-in for the Facebook SDK's LoginClient: its request, result and completion listener types.
package com.facebook.login;

public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    public static class Result {
    }

    public static class Request {
    }
}
