package io.bidmachine.rendering.model.engagedclick

/** The kind of creative, as reported in creative_profile. */
enum class EngagedContentType(val value: String) {
    PLAYABLE("playable"),
    LIKELY_PLAYABLE("likely_playable"),
    INTERACTIVE_HTML("interactive_html"),
}
