// Stand-in for the Facebook SDK's ModelManager: fetches the on-device models of each use case.
package com.facebook.appevents.ml;

import java.io.File;

/** Fetches the on-device models of each use case. */
public final class ModelManager {
    private ModelManager() {
    }

    /** One use case's fetch: the model and its rule file once both are here, then onReady runs. */
    public static final class TaskHandler {
        public static final Companion Companion = new Companion();

        public final String useCase;
        public final Runnable onReady;
        public Model model;
        public File ruleFile;

        public TaskHandler(String useCase, Runnable onReady) {
            this.useCase = useCase;
            this.onReady = onReady;
        }

        public static final class Companion {
            /** The rule file of a built model has arrived: the handler keeps both and is ready. */
            public void a(TaskHandler handler, Model model, File ruleFile) {
                handler.model = model;
                handler.ruleFile = ruleFile;
                handler.onReady.run();
            }
        }
    }
}
