// Stand-in for androidx.browser's CustomTabsSession: only passed along.
package androidx.browser.customtabs;

public final class CustomTabsSession {
}
