/*
 * Relays a completed GraphResponse together with the stored list: variant 0 goes to ANRHandler.b,
 * and every other value to CrashHandler.Companion's a.
 */
package app.task;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class ReportCallback implements GraphRequest.Callback {
	public final int variant;

	public final List handlers;

	public ReportCallback(List list, int i) {
		variant = i;
		handlers = list;
	}

	@Override
	public final void onCompleted(GraphResponse graphResponse) {
		switch (variant) {
			case 0 -> ANRHandler.b(handlers, graphResponse);
			default -> ((CrashHandler.Companion) null).a(handlers, graphResponse);
		}
	}
}
