// Stand-in for the Facebook SDK's Model: an on-device model, built from its downloaded asset file.
package com.facebook.appevents.ml;

import java.io.File;

/** An on-device model, built from its downloaded asset file. */
public final class Model {
    public final File file;

    public Model(File file) {
        this.file = file;
    }
}
