/*
 * Packages one of two deferred calls as a Callable: preparing a ConsentHolder's manager and then
 * handling a Bundle-based ConsentRequest, or passing a String key and JSONObject to a j0_2
 * handler. Each constructor fills the same three Object fields with different types, and kind
 * selects which casts call() applies.
 */
package app.consent;

import android.os.Bundle;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ConsentTask implements Callable {
    public final int kind; // 0/1: ConsentHolder task, 2: j0_2 helper task
    public final Object target;
    public final Object payload;
    public final Object source;

    public ConsentTask(ConsentHolder holder, ConsentRequest request, Bundle bundle, int kind) {
        this.kind = kind;
        this.target = request;
        this.payload = bundle;
        this.source = holder;
    }

    public ConsentTask(com.google.android.gms.internal.consent_sdk.j0_2 handler, String key, JSONObject json) {
        this.kind = 2;
        this.target = handler;
        this.payload = key;
        this.source = json;
    }

    @Override
    public final Object call() {
        if (this.kind == 0 || this.kind == 1) {
            ConsentHolder holder = (ConsentHolder) this.source;
            // prepare() runs on the manager before handleConsent is invoked on that same manager.
            holder.manager.prepare();
            ConsentManager consentManager = holder.manager;
            ConsentRequest request = (ConsentRequest) this.target;
            return consentManager.handleConsent((Bundle) this.payload, request);
        } else {
            com.google.android.gms.internal.consent_sdk.j0_2 handler = (com.google.android.gms.internal.consent_sdk.j0_2) this.target;
            return handler.a((String) this.payload, (JSONObject) this.source);
        }
    }
}
