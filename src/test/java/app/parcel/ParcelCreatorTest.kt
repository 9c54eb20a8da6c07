/*
 * Round-trips Parcelable records through an Android Parcel under Robolectric and checks that each
 * field comes back, using either a type's CREATOR or a ParcelCreator picked by an integer type.
 * write fills a fresh Parcel and rewinds it so a creator reads from the start, and roundTrip also
 * checks that the creator consumed exactly the bytes written. Another test builds a parcel by hand
 * in the safe-parcel header format to show that unknown field ids are skipped. A third feeds raw
 * strings or ints to parsing kinds, expecting null and a log line for each bad input.
 */
package app.parcel

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.location.LocationRequest
import location.LocationCallbackRecord
import location.LocationRequestRecord
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    /**
     * Rewinding is required: after writing, the position sits at the end, and reading from there
     * would find no data.
     */
    private fun write(block: (Parcel) -> Unit): Parcel = Parcel.obtain().also { block(it); it.setDataPosition(0) }

    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = write { value.writeToParcel(it, 0) }
        // Requiring dataPosition to equal dataSize catches a creator that reads fewer or more
        // fields than writeToParcel wrote, which field checks alone could miss.
        return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
    }

    /**
     * Builds a ByteArray from Int literals, so b(2, 3) is a two-byte array holding 2 and 3 without
     * a toByte() per element.
     */
    private fun b(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun fieldRecordsSurviveTheParcel() {
        val composite = roundTrip(CompositeRecord(ItemList(listOf(ShortRecord(7, 1, 2))), BytePair(b(1), b(2, 3)), FlagRecord(true), ByteFlagRecord(b(9), true)), CompositeRecord.CREATOR)
        assertEquals(listOf(7, 1, 2), composite.itemList.items[0].let { listOf(it.value, it.firstShort.toInt(), it.secondShort.toInt()) })
        assertArrayEquals(b(2, 3), composite.bytePair.second)
        assertTrue(composite.flagRecord.flag && composite.byteFlagRecord.flag)
        assertArrayEquals(b(9), composite.byteFlagRecord.bytes)

        // Two nested records are passed as null, and the test expects labelRecord and stampRecord
        // to read back null, so absent optional records survive the parcel as absent.
        val multi = roundTrip(MultiFieldRecord(SingleString("s"), ItemListHolder(listOf(LongBlobRecord(5L, b(1), null, b(3)))), BooleanFlag(true), AuxRecord("a"), null, TokenRecord("t"), SingleFlag(true), null, ScopeRecord("sc"), TraceRecord("tr")), MultiFieldRecord.CREATOR)
        assertEquals(listOf("s", "a", "t", "sc", "tr"), listOf(multi.singleString.value, multi.auxRecord.value, multi.tokenRecord.value, multi.scopeRecord.value, multi.traceRecord.value))
        assertEquals(5L, multi.itemListHolder.items[0].value)
        assertNull(multi.itemListHolder.items[0].second)
        assertTrue(multi.booleanFlag.flag && multi.singleFlag.flag)
        assertNull(multi.labelRecord ?: multi.stampRecord)

        val credential = roundTrip(CredentialRecord("u", "p", "r", b(4)), CredentialRecord.CREATOR)
        assertEquals(listOf("u", "p", "r"), listOf(credential.first, credential.second, credential.third))
        assertArrayEquals(b(4), credential.bytes)
        assertEquals("k" to "v", roundTrip(NamedPair("k", "v"), NamedPair.CREATOR).let { it.first to it.second })
        // The cast is unchecked because of generic erasure, so a creator of the wrong type fails
        // only where the result is used as that type.
        assertArrayEquals(b(6), roundTrip(FiveByteRecord(b(2), b(3), b(4), b(5), b(6)), ParcelCreator(15) as Parcelable.Creator<FiveByteRecord>).fifth)
        val four = roundTrip(FourByteRecord(b(1), b(2), b(3), arrayOf("x", "y")), ParcelCreator(16) as Parcelable.Creator<FourByteRecord>)
        assertArrayEquals(arrayOf("x", "y"), four.strings)
        val label = roundTrip(IdentifiedLabel(3, "l", 4), ParcelCreator(17) as Parcelable.Creator<IdentifiedLabel>)
        assertEquals(listOf<Any>(3, "l", 4), listOf(label.firstInt, label.label, label.lastInt))
        val optional = roundTrip(OptionalLabel("a", false, null, "c"), ParcelCreator(18) as Parcelable.Creator<OptionalLabel>)
        assertEquals(listOf("a", false, null, "c"), listOf(optional.first, optional.flag, optional.second, optional.third))

        // The request mixes nullable strings and flags; the expected list below follows the same
        // order, so a swapped read in the creator shows up as a mismatch.
        val request = LocationRequestRecord(LocationRequest(100, 5000L), listOf(ClientIdentity(10, "app")), "tag", true, false, true, null, false, true, "module", 30000L)
        val binder = Binder()
        // One Binder fills the first and last binder slots with null between them, and the
        // identity checks expect the very same object back in those slots.
        val callback = roundTrip(LocationCallbackRecord(2, request, binder, null, null, binder), LocationCallbackRecord.CREATOR)
        assertEquals(2, callback.intValue)
        assertTrue(callback.firstBinder === binder && callback.thirdBinder === binder && callback.secondBinder == null)
        val readRequest = callback.record
        assertEquals(5000L, readRequest.request.intervalMillis)
        assertEquals("app", readRequest.clients[0].packageName)
        assertEquals(listOf<Any?>("tag", true, false, true, null, false, true, "module", 30000L),
            with(readRequest) { listOf(firstString, firstFlag, secondFlag, thirdFlag, secondString, fourthFlag, fifthFlag, thirdString, longValue) })

        // A LinkedHashMap keeps "a" before "b", but equality with mapOf ignores order, so only the
        // map's contents are checked.
        val map = roundTrip(ClientConfig.ConfigMap("cfg", linkedMapOf("a" to "1", "b" to "2")), ClientConfig.ConfigMap.CREATOR)
        assertEquals("cfg" to mapOf("a" to "1", "b" to "2"), map.name to map.values)
        assertEquals("TITLE", (roundTrip(VorbisComment("TITLE", "x"), ParcelCreator(25) as Parcelable.Creator<VorbisComment>)).key)
        assertEquals(3, (roundTrip(Requirements(3), ParcelCreator(26) as Parcelable.Creator<Requirements>)).requirements)
        // newArray is checked through the array's component type: the kind -1 creator is expected
        // to make LocationCallbackRecord arrays and kind 11 MultiFieldRecord arrays.
        assertEquals(listOf(LocationCallbackRecord::class.java, MultiFieldRecord::class.java), listOf(ParcelCreator(-1).newArray(2), ParcelCreator(11).newArray(1)).map { it.javaClass.componentType })
    }

    @Test
    fun unknownFieldsAreSkippedAndMissingOnesKeepDefaults() {
        // Field 9, which NamedPair does not read, comes before field 3; the creator must skip it
        // by its stored size and still find field 3, while first, never written, keeps its null
        // default.
        val parcel = write {
            val start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(it)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(it, 9, "extra", false)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(it, 3, "second", false)
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(it, start)
        }
        val pair = NamedPair.CREATOR.createFromParcel(parcel)
        assertEquals(null to "second", pair.first to pair.second)
        // Writing a null client list and reading it back is expected to give the shared
        // defaultClients instance itself, not a new list.
        val record = LocationRequestRecord.CREATOR.createFromParcel(write { LocationRequestRecord(null, null, null, false, false, false, null, false, false, null, 0L).writeToParcel(it, 0) })
        assertTrue(record.clients === LocationRequestRecord.defaultClients)
    }

    @Test
    fun parsedTypesGiveTheValueOrNullAndAReport() {
        // Each parsing kind reads one int or one nullable string straight from the parcel, with no
        // safe-parcel header, and returns the parsed object or null.
        fun read(type: Int, value: Any?): Any? = ParcelCreator(type).createFromParcel(write { if (value is Int) it.writeInt(value) else it.writeString(value as String?) })
        assertEquals("user_id", read(0, "user_id").toString())
        assertEquals("", read(2, null).toString())
        assertEquals("env:prod", read(3, "env:prod").toString())
        assertEquals("https://host/p", read(6, "https://host/p").toString())
        assertEquals("1.2.3", read(8, "1.2.3").toString())
        assertEquals(4, (read(19, 4) as EnumCode).code)
        assertEquals(12, (read(23, 12) as ErrorCode).code)
        ShadowLog.clear()
        // Each pair is a kind and an input it must reject, e.g. "two words" with its space for
        // kind 0, or -1 for kind 19; kind 0 rejects null, while kind 2 above accepted null and
        // printed it as empty.
        for ((type, bad) in listOf(0 to "two words", 0 to null, 2 to "ten", 3 to "novalue", 6 to "relative/path", 8 to "1.x", 19 to -1, 23 to -5)) {
            assertNull("type $type <$bad>", read(type, bad))
        }
        // Eight bad inputs give eight entries under the Logger2 tag, one per rejection; clearing
        // ShadowLog first keeps earlier log lines out of the count.
        assertEquals(8, ShadowLog.getLogsForTag("Logger2").size)
    }
}
