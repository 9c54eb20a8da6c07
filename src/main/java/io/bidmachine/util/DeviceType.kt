/*
 * The device kinds the SDK tells apart: phone, tablet and CTV.
 */
package io.bidmachine.util

enum class DeviceType {
    PHONE_DEVICE,
    TABLET,
    CTV,
}
