/*
 * Static helpers with no shared state. obtainFieldValue turns plain Java values, nested maps and
 * iterables included, into protobuf Values by recursion. convertDurationUnit scales a number
 * between Kotlin duration units through TimeUnit. format and the check methods build messages or
 * throw when a condition fails. capture draws a view into a bitmap on a handler's thread.
 */
package io.bidmachine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import com.google.protobuf.ListValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import io.bidmachine.rendering.internal.screenshot.ScreenshotListener;

/**
 * Converts plain Java values into protobuf struct values; also takes screenshots of views.
 */
public final class StructFieldSetter {

    /**
     * Strings, numbers, booleans, maps, iterables and Values convert; null and anything else give
     * null.
     */
    public static Value obtainFieldValue(Object value) {
        // Already-built Values pass through unchanged, so plain and prebuilt values can be mixed
        // in one call.
        if (value instanceof Value) {
            return (Value) value;
        }
        if (value instanceof String) {
            return Value.newBuilder().setStringValue((String) value).build();
        }
        // Any Number, whether Integer, Long or BigDecimal, becomes a double; a long above 2^53
        // loses precision.
        if (value instanceof Number) {
            return Value.newBuilder().setNumberValue(((Number) value).doubleValue()).build();
        }
        if (value instanceof Boolean) {
            return Value.newBuilder().setBoolValue((Boolean) value).build();
        }
        // Keys become String.valueOf(key), so a null key becomes "null" and two keys with the same
        // string form collide, the later one iterated replacing the earlier; entries whose value
        // converts to null are dropped, not stored.
        if (value instanceof Map) {
            Struct.Builder struct = Struct.newBuilder();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Value item = obtainFieldValue(entry.getValue());
                if (item != null) {
                    struct.putFields(String.valueOf(entry.getKey()), item);
                }
            }
            return Value.newBuilder().setStructValue(struct).build();
        }
        // Iterables keep their order and skip elements that don't convert, so [1, null, "a"] gives
        // a list of two values.
        if (value instanceof Iterable) {
            ListValue.Builder list = ListValue.newBuilder();
            for (Object o : (Iterable) value) {
                Value item = obtainFieldValue(o);
                if (item != null) {
                    list.addValues(item);
                }
            }
            return Value.newBuilder().setListValue(list).build();
        }
        // Null and unsupported types such as arrays give null, which the map and list branches use
        // to drop an item.
        return null;
    }

    /** Converts value from one duration unit to another. */
    public static double convertDurationUnit(double value, DurationUnit from, DurationUnit to) {
        TimeUnit source = DurationUnitKt.toTimeUnit(from);
        TimeUnit target = DurationUnitKt.toTimeUnit(to);
        // factor is how many target units make one source unit; SECONDS to MILLISECONDS gives
        // 1000, so 2.5 becomes 2500.0.
        long factor = target.convert(1, source);
        if (factor > 0) {
            return value * factor;
        }
        return value / source.convert(1, target);
    }

    public static String format(String template, Object... args) {
        // Guava's lenient format fills only %s placeholders and appends surplus args in square
        // brackets instead of throwing.
        return Strings.lenientFormat(template, args);
    }

    /** Fails a division whose rounding mode said no rounding was needed when it was. */
    public static void checkCondition(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static void checkArgument(long value, boolean condition, String template) {
        Preconditions.checkArgument(condition, template, value);
    }

    public static void checkNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /** Draws the view into a bitmap on the handler's thread and hands it to the listener. */
    public static void capture(View view, Handler handler, Bitmap.Config config, ScreenshotListener listener) {
        // The size is read inside the posted task, so it reflects the layout when the handler
        // runs, not when capture is called.
        handler.post(() -> {
            int width = view.getWidth();
            int height = view.getHeight();
            // Bitmap.createBitmap rejects zero or negative sizes, so a view that is not yet laid
            // out ends with onFinished and no bitmap.
            if (width <= 0 || height <= 0) {
                listener.onFinished();
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            view.draw(new Canvas(bitmap));
            listener.onBitmapReady(bitmap);
        });
    }
}
