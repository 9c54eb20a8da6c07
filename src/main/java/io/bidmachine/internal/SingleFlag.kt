package io.bidmachine.internal

/**
 * An ordered SDK setting value.
 */
interface SingleFlag : Comparable<SingleFlag>
