package com.moloco.sdk.internal.error.crash;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/** The application label put on crash reports: absent until a Context supplies it. */
public final class OptionalLabel {
    @Nullable
    private String label;

    @Nullable
    public String getLabel() {
        return label;
    }

    /** Reads the label from the context's application info and keeps it. */
    public static Object applyContext(OptionalLabel target, Context context) {
        target.label = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        return Unit.INSTANCE;
    }

    /** The kept label, read from the context first when none is kept yet. */
    public static Object resolveContext(OptionalLabel target, Context context) {
        if (target.label == null) {
            applyContext(target, context);
        }
        return target.label;
    }
}
