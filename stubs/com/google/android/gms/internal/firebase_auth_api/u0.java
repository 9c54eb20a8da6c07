// Stand-in for the auth API's internal request task: posts the request's body to the client's URL and completes the task with the reply.
package com.google.android.gms.internal.firebase_auth_api;

import android.support.v4.media.AeadCipherBase;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class u0 implements Runnable {
    public AeadCipherBase a;
    public m0_2 b;
    public TaskCompletionSource c;

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(a.buildUrl(b.a, b.b)).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(b.c.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code);
                }
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(reply);
                }
                c.setResult(reply.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            c.setException(e);
        }
    }
}
