/*
 * Holds decode limits: a minimum and maximum pixel dimension and a scaling strategy, with the
 * bitmap format fixed to RGB_565. Equality and hash code cover all four properties, so two configs
 * are equal when their limits match and their strategies are equal.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

class DecodeConfig(
    val minDimensionPx: Int,
    val maxDimensionPx: Int,
    val scalingStrategy: ScalingStrategy
) {
    /**
     * This is not a constructor parameter, so it is the same for every instance and never makes
     * two configs differ.
     */
    val bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecodeConfig) return false
        if (bitmapConfig != other.bitmapConfig) return false
        if (minDimensionPx != other.minDimensionPx) return false
        if (maxDimensionPx != other.maxDimensionPx) return false
        if (scalingStrategy != other.scalingStrategy) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bitmapConfig.hashCode()
        result = 31 * result + minDimensionPx
        result = 31 * result + maxDimensionPx
        result = 31 * result + scalingStrategy.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "Config(bitmapConfig=$bitmapConfig, minDimensionPx=$minDimensionPx, maxDimensionPx=$maxDimensionPx, scalingStrategy=$scalingStrategy)"
    }
}
