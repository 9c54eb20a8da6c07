package io.bidmachine

/**
 * Kinds of events the SDK tracks.
 */
enum class TrackEventType {
    AnrReport,
    CrashReport,
}
