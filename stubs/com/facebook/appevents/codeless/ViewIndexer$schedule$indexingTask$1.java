// Stand-in for the Facebook SDK's scheduled view-indexing task.
package com.facebook.appevents.codeless;

/**
 * The scheduled view-indexing task.
 */
public final class ViewIndexer$schedule$indexingTask$1 {
}
