package io.bidmachine.rendering.model.engagedclick

/** Where the creative profile was learned. */
enum class ProfileSource { BID_ATTR_13, ADM_HINT, NONE }
