package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import io.bidmachine.rendering.model.AdAction;
import io.bidmachine.rendering.model.EventTarget;
import io.bidmachine.rendering.model.RelativeBounds;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Tagged logger of the rendering code (AdState names one per ad: "AdStateImpl (name)"). As an
 * event dispatcher's adapter it also runs the event actions that need no ad object: each logs what
 * it runs and calls done. b_4 holds the ad's i42, c the ad's name.
 */
public final class f52 {

    public final String tag;
    public Object b_4;
    public Object c;

    public f52(String tag) {
        this.tag = tag;
        this.context = null;
        this.flags = 0;
    }

    /** Also a component built from a context with a flags value. */
    public final Context context;
    public final int flags;

    public f52(Context context, int flags) {
        this.tag = null;
        this.context = context;
        this.flags = flags;
    }

    public f52(String tag, i42 holder) {
        this(tag);
        this.b_4 = holder;
        this.c = tag;
    }

    /** Logs an action of the given type for the target; message is a text or a text supplier. */
    public final void r(int type, EventTarget target, Object message) {
        Object text = message instanceof Function0 ? ((Function0) message).invoke() : message;
        Log.d(tag, target + " [" + type + "]" + (text != null ? ": " + text : ""));
    }

    public static void s(int type, AdAction action, String message) {
        Log.d("EventAction", action + " [" + type + "]: " + message);
    }

    /** The click bounds among the event's extras, if any. */
    public static RelativeBounds o(List<Object> params) {
        if (params != null) {
            for (Object param : params) {
                if (param instanceof RelativeBounds) {
                    return (RelativeBounds) param;
                }
            }
        }
        return null;
    }

    private void run(int type, EventTarget target, Object what, Function0 done) {
        r(type, target, what);
        done.invoke();
    }

    public final void E(int type, EventTarget target, String title, Function0 done) { run(type, target, title, done); }

    public final void B(int type, EventTarget target, String title, List<Object> params, Function0 done) { run(type, target, title, done); }

    public final void x(int type, EventTarget target, String title, List<Object> params, Function0 done) { run(type, target, title, done); }

    public final void K(int type, EventTarget target, e52 meta, Function0 done) { run(type, target, meta, done); }

    public final void q(int type, EventTarget target, e52 meta, Function0 done) { run(type, target, meta, done); }

    public final void y(int type, EventTarget target, String url, List<Object> params, Function0 done) { run(type, target, url, done); }

    public final void G(int type, EventTarget target, String url, List<Object> params, Function0 done) { run(type, target, url, done); }

    public final void C(int type, EventTarget target, String url, List<Object> params, Function0 done) { run(type, target, url, done); }

    public final void A(int type, EventTarget target, String url, String title, Function0 done) { run(type, target, url, done); }

    public final void L(int type, EventTarget target, String url, String title, Function0 done) { run(type, target, url, done); }

    public final void w(int type, EventTarget target, String url, String title, List<Object> params, Function0 done) { run(type, target, url, done); }

    public final void F(int type, EventTarget target, String url, String title, Function0 done) { run(type, target, url, done); }

    public final void t(int type, EventTarget target, String title, Function0 done) { run(type, target, title, done); }

    public final void z(int type, EventTarget target, String title, Function0 done) { run(type, target, title, done); }

    public final void u(int type, EventTarget target, String url, String title, e52 meta, Function0 done) { run(type, target, url, done); }

    public final void v(int type, EventTarget target, String url, String title, Function0 done) { run(type, target, url, done); }
}
