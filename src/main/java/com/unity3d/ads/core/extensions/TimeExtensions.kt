/*
 * Time since the mark in fractional milliseconds, e.g. 1500 microseconds gives 1.5.
 */
package com.unity3d.ads.core.extensions

import kotlin.time.DurationUnit
import kotlin.time.TimeMark

fun TimeMark.elapsedMillis(): Double = elapsedNow().toDouble(DurationUnit.MILLISECONDS)
