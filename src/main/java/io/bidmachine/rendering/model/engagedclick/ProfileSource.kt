package io.bidmachine.rendering.model.engagedclick

/** Where the creative profile came from. */
enum class ProfileSource {
    BID_ATTR_13,
    ADM_HINT,
    NONE,
}
