// Stand-in for the Facebook SDK's InAppPurchaseAutoLogger: starts automatic in-app purchase logging once a billing client wrapper is ready.
package com.facebook.appevents.iap;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Starts automatic logging of in-app purchases once a billing client wrapper is ready.
 */
public final class InAppPurchaseAutoLogger {
    /** The billing client wrappers purchase logging was started with, by library generation. */
    public static final List<Object[]> started = new CopyOnWriteArrayList<>();

    /** Starts logging with the wrapper captured in {@code wrapper}. */
    public static void a(Ref.ObjectRef wrapper, InAppPurchaseUtils.BillingClientVersion version, Context context) {
        started.add(new Object[] {wrapper.element, version, context});
    }
}
