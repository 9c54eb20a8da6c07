package com.facebook.appevents.codeless;

/**
 * The scheduled view-indexing task.
 */
public final class ViewIndexer$schedule$indexingTask$1 {
}
