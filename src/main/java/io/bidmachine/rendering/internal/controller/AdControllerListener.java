package io.bidmachine.rendering.internal.controller;

import com.google.android.gms.internal.ads.e52;

import io.bidmachine.rendering.model.RelativeBounds;
import io.bidmachine.util.ResultError;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ad's listener, handed in by the app: it hears clicks, primary and secondary actions (calling
 * done when handled), errors, and answers permission requests with the groups to run (null for
 * the configured ones).
 */
public interface AdControllerListener {

    void onClickResult();

    void handlePrimaryAction(e52 meta, Function0 done);

    void handleSecondaryAction(e52 meta, Function0 done);

    void handleError(ResultError error, RelativeBounds bounds);

    void requestPermission(String url, String value, Function1<List, ?> answer);
}
