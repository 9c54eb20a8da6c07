/*
 * Classifies package or class names by plain string prefix, case-sensitively. isCrashPackage tests
 * for the crash package itself, while isFromSdkPackage tests a fixed list of SDK and
 * mediation-adapter prefixes. Neither check looks at package boundaries, so a name only needs to
 * start with the prefix text.
 */
package com.moloco.sdk.internal.error.crash;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Package-based filtering rules for crash stack traces.
 */
@StabilityInferred(parameters = 0)
public final class CrashPackageFilter {
    @NotNull
    public static final String CRASH_PACKAGE = "com.moloco.sdk.internal.error.crash";
    @NotNull
    public static final CrashPackageFilter INSTANCE = new CrashPackageFilter();
    /**
     * Example: "com.moloco.sdk.ads" matches the first entry, but "com.moloco.sdkx" does not,
     * because that entry ends with a dot. "com.applovin.mediation.adapters.MolocoAdapter" matches
     * the last entry.
     */
    @NotNull
    public static final List<String> sdkPackagePrefixes = kotlin.collections.CollectionsKt.listOf(new String[]{"com.moloco.sdk.",
            "com.google.ads.mediation.moloco", "com.ironsource.adapters.moloco",
            "com.applovin.mediation.adapters.Moloco"});
    public static final int $stable;

    static {
        $stable = 8;
    }

    public final boolean isCrashPackage(@NotNull String packageName) {
        // The constant has no trailing dot, so "com.moloco.sdk.internal.error.crashx" also counts
        // as the crash package.
        return StringsKt.startsWith(packageName, CRASH_PACKAGE, false);
    }

    public final boolean isFromSdkPackage(@NotNull String packageName) {
        List<String> prefixes = CrashPackageFilter.sdkPackagePrefixes;
        // The loop returns true at the first matching prefix; the list is fixed and non-empty, so
        // false means no prefix matched.
        if (!(prefixes instanceof Collection) || !prefixes.isEmpty()) {
            Iterator<String> iterator = prefixes.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.startsWith(packageName, iterator.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
