/*
 * Wraps one of several static SDK calls as a plain Runnable, so the step can be handed to anything
 * that accepts a Runnable. The variant is final and read only in run, so an instance performs the
 * same step every time it runs. Variants 1, 16 and 17 do nothing, and values outside 0 to 28 fall
 * to the default branch, which reads AlarmManagerSchedulerBroadcastReceiver.a.
 */
package app.task;

import com.facebook.AccessTokenManager;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.Fm;
import com.inmobi.media.Lm;
import com.inmobi.media.X3;
import com.inmobi.media.Y5;
import com.inmobi.media.hj;
import com.inmobi.media.qk;

import io.bidmachine.AdRequest;
import io.bidmachine.SessionManager;

public final class InitTask implements Runnable {
	public final int variant;

	public InitTask(int variant) {
		this.variant = variant;
	}

	public InitTask(Object o, int i) {
		variant = i;
	}

	@Override
	public void run() {
		switch (variant) {
			default -> {
				// Reading the field may trigger initialization of the receiver class.
				int unused = AlarmManagerSchedulerBroadcastReceiver.a;
			}
			// These variants run as no-ops.
			case 1, 16, 17 -> {}
			case 0 -> ANRDetector.a();
			case 2 -> AccessTokenManager.c();
			case 3 -> AnalyticsUserIDStore.a();
			case 4 -> AppEventQueue.f();
			case 5 -> AppEventQueue.c();
			case 6 -> AppEventsLoggerImpl.Companion.a();
			case 7 -> UserDataStore.c();
			case 8 -> InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
			case 9 -> InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
			case 10 -> ActivityLifecycleTracker.e();
			case 11 -> ActivityLifecycleTracker.a();
			case 12 -> AdRequest.j();
			case 13 -> AdRequest.e();
			// Resume and pause catch every Throwable, including one thrown by SessionManager.get()
			// itself. A failure therefore never reaches the thread running this task and is not
			// reported.
			case 14 -> {
				try {
					SessionManager.get().resume();
				} catch (Throwable ignored) {
				}
			}
			case 15 -> {
				try {
					SessionManager.get().pause();
				} catch (Throwable ignored) {
				}
			}
			case 18 -> Fm.b();
			case 19 -> Lm.d();
			case 20 -> X3.a();
			case 21 -> Y5.H();
			case 22 -> Y5.F();
			case 23 -> Y5.N();
			case 24 -> Y5.J();
			case 25 -> Y5.P();
			case 26 -> Y5.L();
			case 27 -> hj.c();
			case 28 -> qk.b();
		}
	}

	private void reset() {
	}

	private void flush() {
	}

	private void release() {
	}
}
