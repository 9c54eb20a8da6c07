/*
 * Holds a format string and its arguments and formats them only when invoke is called, for example
 * from MraidLog.
 */
package io.bidmachine.iab.mraid;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * A deferred log message: the format filled with its arguments.
 */
public final class LogMessage implements Function0<String> {
    public final Object[] args;
    public final int kind;
    public final String format;

    public LogMessage(Object[] args, int kind, String format) {
        this.args = args;
        this.kind = kind;
        this.format = format;
    }

    @Override
    public String invoke() {
        // Locale.ROOT keeps the output the same in every device locale, so 1.5 is never written as
        // 1,5.
        return String.format(Locale.ROOT, format, args);
    }
}
