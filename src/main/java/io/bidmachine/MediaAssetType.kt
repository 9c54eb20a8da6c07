package io.bidmachine

enum class MediaAssetType {
    Video,
    Icon,
    Image;

    companion object {
        /** Whether [types] holds every asset type. */
        @JvmStatic
        fun isAll(types: Collection<MediaAssetType>): Boolean = types.containsAll(entries)
    }
}
