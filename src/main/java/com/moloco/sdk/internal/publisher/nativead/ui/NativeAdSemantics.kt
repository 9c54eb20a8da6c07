package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics of the native ad's nodes. */
internal object NativeAdSemantics {
    object Tag {
        /** Tags a node so that it can be found by [tag]. */
        @JvmStatic
        fun assign(tag: String, receiver: SemanticsPropertyReceiver) {
            receiver.testTag = tag
        }
    }
}
