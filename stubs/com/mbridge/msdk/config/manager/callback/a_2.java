// Stand-in for the Mintegral SDK's settings callback: hears when the config manager has its settings.
package com.mbridge.msdk.config.manager.callback;

/** Hears when the config manager has its settings. */
public interface a_2 {
}
