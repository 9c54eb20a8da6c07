package hb

import kotlinx.serialization.KSerializer

/** Serializes a Triple with one serializer per component. */
class o1_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
