package io.bidmachine.internal

/**
 * An ordered SDK setting value.
 */
interface OrderedValue : Comparable<OrderedValue>
