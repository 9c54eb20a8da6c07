package hb

import kotlinx.serialization.KSerializer

/** Serializes a Triple with one serializer per component. */
class TripleSerializer(@JvmField val firstSerializer: KSerializer<*>, @JvmField val secondSerializer: KSerializer<*>, @JvmField val thirdSerializer: KSerializer<*>)
