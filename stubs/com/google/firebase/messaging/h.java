// Stand-in for an R8-merged Firebase Messaging lambda: builds the animation log messages handed to it.
package com.google.firebase.messaging;

import kotlin.jvm.functions.Function0;

public final class h implements Function0<String> {
    private final String value;
    private final int kind;

    public h(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 4:
                return "Bad animation timing: " + value;
            case 5:
                return "Empty animation effect in: " + value;
            default:
                return "Unknown animation effect: " + value;
        }
    }
}
