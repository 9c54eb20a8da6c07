// Stand-in for the Facebook SDK's ContextCreateDialog: a gaming context dialog; a() takes its Graph response.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A gaming context dialog; a() takes its Graph response.
 */
public final class ContextCreateDialog {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(ContextCreateDialog dialog, GraphResponse response) {
        calls.add(new Object[] {"a", dialog, response});
    }
}
