package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.state.ScopedAdState;
import io.bidmachine.rendering.model.RelativeBounds;
import io.bidmachine.util.Result;
import io.bidmachine.util.SafeResultCallback;
import coroutines.CoroutineBuildersKt;

/**
 * Handles a click result for one object id. On success it launches ClickResolveCoroutine with the
 * state's scope and context.
 */
public final class ClickResultCallback implements SafeResultCallback {
    public final CredentialRecord controller;
    public final String objectId;
    public final RelativeBounds model;

    public ClickResultCallback(CredentialRecord credentialRecord, String str, RelativeBounds relativeBounds) {
        this.controller = credentialRecord;
        this.objectId = str;
        this.model = relativeBounds;
    }

    @Override
    public final void onError(Throwable th) {
        logging.EventLog.report(th);
    }

    @Override
    public final void handleResult(Result result) {
        CredentialRecord credentialRecord = this.controller;
        ScopedAdState state = credentialRecord.state;
        if (result.success) {
            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null, new ClickResolveCoroutine(credentialRecord, this.objectId, null, result, this.model), 2);
        }
        // This runs for both success and failure, after the success branch. A null confParser
        // skips it.
        ConfigValueException confParser = credentialRecord.confParser;
        if (confParser != null) {
            confParser.onClickResult();
        }
    }
}
