/*
 * Runs the stored callback on a layout change and at once unregisters itself from the stored view,
 * so it fires once when that is the view it was added to.
 */
package io.bidmachine.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

import io.bidmachine.IndexedFunction;

import tasks.RunnableAdapter;

public final class LayoutChangeOnceListener implements View.OnLayoutChangeListener {

    public final View view;
    public final Function1 callback;

    public LayoutChangeOnceListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first keeps a layout pass started by the callback from triggering it
        // again.
        view.removeOnLayoutChangeListener(this);

        IndexedFunction r = new IndexedFunction(15, callback, v);

        // Defer while a layout pass is running; run directly if posting fails
        if (v.isInLayout()) {
            boolean post = v.post(new RunnableAdapter(r, 24));
            if (!post) {
                r.invoke();
            }
        } else {
            r.invoke();
        }
    }

}
