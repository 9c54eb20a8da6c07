/*
 * Gathers static helpers, reachable from Java through @JvmStatic and @JvmField, for several jobs:
 * turning rendering protobuf tasks and buckets into models and back, converting protobuf Struct
 * values, timestamps and ad formats, parsing content types, ISO durations and numbers, checked and
 * saturating arithmetic, index checks, nativeStorage script calls and recursive deletion. The
 * abstract class itself only adds a default around the subclass's resolveValue. Bucket parsing
 * calls parseTasks for the before, main and after lists and times animations through
 * durationOfLong. ISO parsing chains parseLongOrClamp with durationOfLong or durationOfDouble,
 * which all end in durationFromNanos or encodeLongDuration, so a duration is a Long whose low bit
 * tells nanoseconds (0) from milliseconds (1). The only shared state is the mutable companion
 * fields, of which getAudioManager caches audioManager under the class lock.
 */
package io.bidmachine.media3.common.audio

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import assertions.Assertions
import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.EventType
import com.google.android.exoplayer2.source.j0_2
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.ads.n4_2
import com.google.android.gms.internal.play_billing.o0_2
import config.ConfigHolder
import durations.DurationValue
import enums.EnumEntryList
import errors.InputChecks
import factories.ListFactory
import helpers.CollectionUtils
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue as HeaderValueItem
import io.ktor.http.HeaderValueParam
import io.bidmachine.AdContentType
import io.bidmachine.MediaAssetType
import io.bidmachine.StructFieldSetter
import io.bidmachine.TrackEventType
import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.CallbackRunnable
import io.bidmachine.core.LogHelper
import io.bidmachine.core.UnreachableGuard
import io.bidmachine.iab.mraid.MraidBridgeState
import io.bidmachine.internal.AnimationSettingMessage
import io.bidmachine.internal.OrderedValue
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.AdFormat
import io.bidmachine.rendering.internal.EasingInterpolator
import io.bidmachine.rendering.model.AlignmentData
import io.bidmachine.rendering.model.TaskBucketMode
import io.bidmachine.rendering.model.TaskBucketData
import io.bidmachine.rendering.model.TaskData
import io.bidmachine.rendering.model.animation.effect.FadeEffect
import io.bidmachine.rendering.model.animation.effect.LayoutEffect
import io.bidmachine.rendering.model.animation.effect.SlideDirection
import io.bidmachine.rendering.model.animation.effect.SlideEdge
import io.bidmachine.rendering.model.animation.effect.SlideEffect
import io.bidmachine.util.DeviceUtils
import java.io.FileNotFoundException
import java.io.IOException
import java.math.RoundingMode
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.Pair as PairValue
import kotlin.math.roundToLong
import kotlin.time.DurationUnit as DurationUnitType
import kotlin.time.toTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import okio.BufferedSource as BufferedStream
import okio.FileSystem
import okio.Path
import ordinals.EnumOrdinals
import primitives.AsciiDigits
import primitives.IntArrayList

abstract class MediaUtil {

    abstract fun resolveValue(value: Any): Any?
    abstract fun resolveName(name: String): Any?

    fun resolveOrDefault(value: Any?, defaultValue: Any?): Any? {
        // A null input skips resolveValue entirely, and a non-null input that resolves to null
        // also falls back, so the default covers both cases.
        if (value != null) {
            return resolveValue(value) ?: defaultValue
        }
        return defaultValue
    }

    companion object {
        @JvmField
        var audioManager: AudioManager? = null

        @JvmField
        var maxItems = 50

        @JvmField
        var minItems = 10

        @JvmField
        var batchSize = 10

        @JvmField
        var retryCount = 10

        @JvmField
        var configHolder: ConfigHolder? = null

        @JvmField
        var initialized = false

        @JvmField
        var currentMode = 1

        @JvmField
        var bufferLength = 8192

        @JvmField
        var started = false

        @JvmField
        var enabled = true

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmStatic
        fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<*> {
            // An already-nullable serializer is returned as is, so it is never wrapped a second
            // time by .nullable.
            if (serializer.descriptor.isNullable) {
                return serializer
            }
            return serializer.nullable
        }

        @JvmStatic
        fun bufferedSize(source: BufferedStream): Long {
            // Counts only the bytes already held in the source's buffer; nothing is pulled from
            // the underlying stream, so the result can be smaller than what is left to read.
            return source.buffer.size
        }

        @JvmStatic
        fun lookupOrNull(mediaUtil: MediaUtil, name: String?): Any? {
            // A null name short-circuits to null without calling resolveName on the given
            // instance.
            if (name != null) {
                return mediaUtil.resolveName(name)
            }
            return null
        }

        @JvmStatic
        fun addTrackEvents(map: EnumMap<TrackEventType, Any?>, trackers: List<Ad.Event>?) {
            // A null or empty tracker list leaves the map untouched.
            if (trackers != null && !trackers.isEmpty()) {
                for (t in trackers) {
                    // Impression events are forced to TrackEventType.Show; every other event is
                    // looked up by its numeric typeValue, and one with no matching type (null) is
                    // dropped instead of stored.
                    val trackEventType = if (t.type == EventType.EVENT_TYPE_IMPRESSION) TrackEventType.Show
                    else TrackEventType.fromNumber(t.typeValue)
                    if (trackEventType != null) {
                        addUrl(map, trackEventType, t.url)
                    }
                }
            }
        }

        @JvmStatic
        fun addUrl(map: MutableMap<TrackEventType, Any?>, type: TrackEventType, url: String?) {
            // Null or empty URLs are ignored, so no type ever gets an entry holding only empty
            // strings.
            if (url != null && url.length != 0) {
                @Suppress("UNCHECKED_CAST")
                var urls = map[type] as MutableList<String>?
                if (urls == null) {
                    // The list is created on first use with capacity 1, so a type that never
                    // receives a URL never appears in the map.
                    urls = ArrayList(1)
                    map[type] = urls
                }
                urls.add(url)
            }
        }

        /**
         * Converts proto tasks to TaskData in input order, skipping the default instance and every
         * task whose name maps to code 0. When effect is non-null, the task's animationEffect
         * string is parsed into effect objects, and these are paired with effect in an e52.
         * Without effect, or when no entry in the string is valid, the task's element stays null.
         */
        @JvmStatic
        fun parseTasks(tasks: List<Rendering.Phase.Event.Task>, effect: n4_2?): ArrayList<TaskData> {
            val arrayList = ArrayList<TaskData>()
            for (task in tasks) {
                var taskModel: TaskData? = null
                if (task !== Rendering.Phase.Event.Task.getDefaultInstance()) {
                    val name = task.name
                    // Each known name maps to a fixed int code, for example TASK_NAME_TRACK to 1
                    // and TASK_NAME_START to 13. toProtoTasks pairs each name with the number one
                    // lower (TRACK with 0, START with 12), so both tables must change together.
                    val taskName: Int = if (name != null) {
                        when (name) {
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_START -> 13
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE -> 6
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE -> 7
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK -> 1
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE -> 5
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP -> 4
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN -> 2
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW -> 9
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE -> 10
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS -> 11
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE -> 12
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> 14
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> 15
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN -> 3
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK -> 16
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET -> 17
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT -> 8
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> 18
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND -> 19
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE -> 20
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION -> 21
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK -> 22
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY -> 23
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE -> 24
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT -> 25
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY -> 26
                            else -> {
                                // An unknown name is logged and gets code 0, which drops the task
                                // at the check below.
                                LogHelper.log(j0_2(name, 19))
                                0
                            }
                        }
                    } else {
                        0
                    }
                    // Only tasks with a non-zero code produce TaskData; target and value are
                    // passed through unchanged.
                    if (taskName != 0) {
                        var taskElement: e52? = null
                        val target = task.target
                        val value = task.value
                        if (effect != null) {
                            // The effect string is a '+'-separated list such as "fade+layout",
                            // matched case-insensitively; each entry is split again on ':' into a
                            // kind followed by its arguments.
                            val toLowerCase = task.animationEffect.lowercase(Locale.ROOT)
                            val list2 = toLowerCase.split("+")
                            val animationEffects = ArrayList<Any>()
                            for (str2 in list2) {
                                val lowerCase = str2.lowercase(Locale.ROOT)
                                val parts = lowerCase.split(":")
                                val animationEffect: Any? = if (parts.isNotEmpty()) {
                                    val kind = parts[0]
                                    when (kind) {
                                        "slide" -> {
                                            // A slide entry needs two arguments,
                                            // "slide:<direction>:<edge>", each matched against the
                                            // enum values by DeviceUtils.findByKey. Too few parts
                                            // are logged with third argument 0, an unmatched
                                            // direction with 1 and an unmatched edge with 2, and
                                            // in each case the entry is skipped.
                                            if (parts.size < 3) {
                                                LogHelper.log(AnimationSettingMessage(kind, lowerCase, 0))
                                                null
                                            } else {
                                                val str3 = parts[1]
                                                val direction = DeviceUtils.findByKey(
                                                    SlideDirection.values(),
                                                    str3
                                                ) as SlideDirection?
                                                if (direction != null) {
                                                    val str4 = parts[2]
                                                    val edge = DeviceUtils.findByKey(
                                                        SlideEdge.values(),
                                                        str4
                                                    ) as SlideEdge?
                                                    if (edge != null) {
                                                        SlideEffect(direction, edge)
                                                    } else {
                                                        LogHelper.log(AnimationSettingMessage(str4, lowerCase, 2))
                                                        null
                                                    }
                                                } else {
                                                    LogHelper.log(AnimationSettingMessage(str3, lowerCase, 1))
                                                    null
                                                }
                                            }
                                        }
                                        "fade" -> {
                                            // A fade entry takes no arguments, since anything
                                            // after "fade:" is ignored, and it always starts with
                                            // alpha 1.0.
                                            val fade = FadeEffect()
                                            fade.alpha = 1.0f
                                            fade
                                        }
                                        "layout" -> {
                                            LayoutEffect()
                                        }
                                        else -> {
                                            // An unknown kind is logged and skipped; the other
                                            // entries in the same string are still used.
                                            LogHelper.log(com.google.firebase.messaging.h(kind, 6))
                                            null
                                        }
                                    }
                                } else {
                                    LogHelper.log(com.google.firebase.messaging.h(lowerCase, 5))
                                    null
                                }
                                if (animationEffect != null) {
                                    animationEffects.add(animationEffect)
                                }
                            }
                            // If every entry was rejected the task keeps a null element, the same
                            // as when no effect was passed in.
                            if (!animationEffects.isEmpty()) {
                                taskElement = e52(effect, animationEffects)
                            }
                        }
                        taskModel = TaskData(taskName, target, value, taskElement)
                    }
                }
                if (taskModel != null) arrayList.add(taskModel)
            }
            return arrayList
        }

        /**
         * Converts TaskData back to proto tasks in input order. A type of 0 throws
         * NullPointerException before any lookup.
         */
        @JvmStatic
        fun toProtoTasks(tasks: List<TaskData>): ArrayList<Rendering.Phase.Event.Task>? {
            val arrayList = ArrayList<Rendering.Phase.Event.Task>(tasks.size)
            for (t in tasks) {
                val builder = Rendering.Phase.Event.Task.newBuilder()
                val preciseTagType = t.type
                if (preciseTagType == 0) {
                    throw NullPointerException()
                }
                // The numbers here are one lower than the codes parseTasks assigns to the same
                // names, e.g. 0 for TRACK (code 1) and 25 for CHANGE_ACTIVITY (code 26).
                val taskName = when (EnumOrdinals.ordinal(preciseTagType)) {
                    0 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK
                    1 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN
                    2 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN
                    3 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP
                    4 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE
                    5 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE
                    6 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE
                    7 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT
                    8 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW
                    9 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE
                    10 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS
                    11 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE
                    12 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_START
                    13 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY
                    14 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY
                    15 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK
                    16 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET
                    17 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                    18 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND
                    19 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE
                    20 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION
                    21 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK
                    22 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY
                    23 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE
                    24 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT
                    25 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY
                    else -> {
                        // A number outside 0..25 calls UnreachableGuard.fail and, if that returns,
                        // the whole call returns null instead of a partial list.
                        UnreachableGuard.fail()
                        return null
                    }
                }
                val b = builder.setName(taskName).setTarget(t.target)
                val value = t.value
                // A null value leaves the proto field unset; any other value is stored as its
                // toString() text.
                if (value != null) {
                    b.setValue(value.toString())
                }
                arrayList.add(b.build())
            }
            return arrayList
        }

        /**
         * Returns null, not an empty map, for a null struct or one with no fields. Entries with an
         * empty key, or whose value converts to null, are left out, so the map can still come back
         * empty when every field is dropped.
         */
        @JvmStatic
        fun structToMap(struct: Struct?): HashMap<String, Any>? {
            if (struct != null && struct.fieldsCount > 0) {
                val map = HashMap<String, Any>()
                val fieldsMap = struct.fieldsMap
                for ((key, value) in fieldsMap) {
                    val k = key
                    val v = value
                    if (k.length == 0) continue
                    // Nested structs and lists recurse through valueToObject, so the result is
                    // built depth-first from plain maps, lists, doubles, strings and booleans.
                    val itemObj = valueToObject(v)
                    if (itemObj == null) continue
                    map[k] = itemObj
                }
                return map
            }
            return null
        }

        /**
         * NUMBER_VALUE comes back as a Double even for whole numbers, so 3 becomes 3.0.
         * NULL_VALUE, an unset kind and an empty list all yield null, which structToMap and the
         * list branch treat as "leave this entry out".
         */
        @JvmStatic
        fun valueToObject(value: Value?): Any? {
            if (value != null) {
                when (value.kindCase) {
                    Value.KindCase.NUMBER_VALUE -> return value.numberValue
                    Value.KindCase.STRING_VALUE -> return value.stringValue
                    Value.KindCase.BOOL_VALUE -> return value.boolValue
                    Value.KindCase.STRUCT_VALUE -> return structToMap(value.structValue)
                    Value.KindCase.LIST_VALUE -> {
                        val listValue = value.listValue
                        // Elements that convert to null are skipped, so [null, "a"] becomes a
                        // one-element list; a non-empty list whose elements are all dropped still
                        // returns an empty ArrayList.
                        if (listValue != null && listValue.valuesCount > 0) {
                            val arrayList = ArrayList<Any>()
                            for (item in listValue.valuesList) {
                                val itemObj = valueToObject(item)
                                if (itemObj != null) {
                                    arrayList.add(itemObj)
                                }
                            }
                            return arrayList
                        }
                    }
                    else -> {}
                }
            }
            return null
        }

        /**
         * Splits milliseconds into whole seconds and a remainder in nanoseconds: 1500 gives
         * seconds 1 and nanos 500,000,000.
         */
        @JvmStatic
        fun millisToTimestamp(timeMillis: Long): Timestamp {
            val newBuilder = Timestamp.newBuilder()
            return newBuilder
                .setSeconds(timeMillis / 1000)
                .setNanos((timeMillis % 1000).toInt() * 1000000)
                .build()
        }

        @JvmStatic
        fun secondsToTimestamp(timeSeconds: Long): Timestamp {
            return Timestamp.newBuilder().setSeconds(timeSeconds).setNanos(0).build()
        }

        /**
         * Serializes the proto and Base64-encodes it with flag 2 (Base64.NO_WRAP), so the string
         * has no line breaks. A null input, or any Throwable while encoding, yields null.
         */
        @JvmStatic
        fun encodeEstimatedPrice(estimatedPrice: Waterfall.Result.EstimatedPrice?): String? {
            if (estimatedPrice == null) return null
            val result: Any? = try {
                Base64.encodeToString(
                    estimatedPrice.toByteArray(),
                    2
                )
            } catch (e: Throwable) {
                e
            }
            return (if (result !is Throwable) result else null) as String?
        }

        /**
         * Both strings must be non-blank. relativeTo is lowercased and trimmed before matching, so
         * " CenterX " becomes "centerx" and maps to 5; an unknown relativeTo maps to 0 and returns
         * null. The alignment text is stored exactly as given.
         */
        @JvmStatic
        fun parseAlignment(relativeTo: String?, alignment: String?): AlignmentData? {
            if (alignment != null && !alignment.isBlank()) {
                val to = when (if (relativeTo != null && !relativeTo.isBlank()) relativeTo.lowercase(Locale.ROOT).trim().toString() else "") {
                    "left" -> 1
                    "top" -> 2
                    "right" -> 3
                    "bottom" -> 4
                    "centerx" -> 5
                    "centery" -> 6
                    else -> 0
                }
                if (to != 0) {
                    return AlignmentData(to, alignment)
                }
                return null
            }
            return null
        }

        /**
         * Builds one TaskBucketData per non-default bucket, keeping input order. Before-tasks and
         * after-tasks are parsed without an effect, so only the main task list can carry animation
         * effects.
         */
        @JvmStatic
        fun parseTaskBuckets(buckets: List<Rendering.Phase.Event.TaskBucket>): ArrayList<TaskBucketData> {
            val arrayList = ArrayList<TaskBucketData>()
            for (bucket in buckets) {
                val parseKeyException = if (bucket === Rendering.Phase.Event.TaskBucket.getDefaultInstance()) {
                    null
                } else {
                    // An unknown or missing mode key falls back to TaskBucketMode.Parallel instead
                    // of dropping the bucket.
                    var parseKeyException2 = DeviceUtils.findByKey(
                        TaskBucketMode.values(),
                        bucket.mode.lowercase(Locale.ROOT)
                    ) as TaskBucketMode?
                    if (parseKeyException2 == null) parseKeyException2 = TaskBucketMode.Parallel
                    val stateGroupsList = bucket.stateGroupsList
                    val listF0 = stateGroupsList.toList()
                    val parseTasks = parseTasks(bucket.beforeTasksList, null)
                    val tasksList = bucket.tasksList

                    // Timing format: "<duration in ms>[:<easing>]"
                    val animationTiming = bucket.animationTiming
                    // An empty timing string means no effect, so the main tasks get no animation
                    // element.
                    val effect = if (animationTiming.length == 0) {
                        null
                    } else {
                        // Example: "300:ease-in" splits into "300" and "ease-in". The first is
                        // read as 300 ms, which durationOfLong stores as 300,000,000 ns shifted
                        // left once (600,000,000). The second selects EasingInterpolator(2).
                        val strings = animationTiming.split(":")
                        val str2 = strings.getOrNull(0) as String?
                        val duration = if (str2 == null) {
                            null
                        } else {
                            val strTrim = str2.trim().toString()
                            val jD0 = DeviceUtils.toLongOrNull(strTrim)
                            if (jD0 == null) {
                                null
                            } else {
                                DurationValue(durationOfLong(jD0, DurationUnitType.MILLISECONDS))
                            }
                        }
                        // A duration that is not a number is logged and the whole effect is
                        // dropped, even when the easing part is valid.
                        if (duration == null) {
                            LogHelper.log(com.google.firebase.messaging.h(animationTiming, 4))
                            null
                        } else {
                            val str3 = strings.getOrNull(1) as String?
                            var f: EasingInterpolator? = null
                            if (str3 != null) {
                                val strTrim2 = str3.trim().toString()
                                val lowerCase = strTrim2.lowercase(Locale.ROOT)
                                // Everything from the first '(' on is cut off, so
                                // "ease-in-out(...)" still matches ease-in-out; an unknown name is
                                // logged.
                                val indexPharenthesis = lowerCase.indexOf("(")
                                val strTrim3 = if (indexPharenthesis == -1) lowerCase else lowerCase.substring(0, indexPharenthesis).trim().toString()
                                f = when (strTrim3) {
                                    "ease-in" -> EasingInterpolator(2)
                                    "ease-out" -> EasingInterpolator(4)
                                    "ease-in-out" -> EasingInterpolator(3)
                                    "linear" -> EasingInterpolator(5)
                                    else -> {
                                        LogHelper.log(AnimationSettingMessage(strTrim3, lowerCase, 3))
                                        null
                                    }
                                }
                            }
                            // With no easing part, or an unknown one, the interpolator defaults to
                            // code 4, the same as "ease-out".
                            if (f == null) {
                                f = EasingInterpolator(4)
                            }
                            n4_2(f, duration.rawValue)
                        }
                    }
                    val parseTasks2 = parseTasks(tasksList, effect)
                    val afterTasksList = bucket.afterTasksList
                    val parseTasks3 = parseTasks(afterTasksList, null)
                    // The raw animationTiming string is kept alongside the parsed mode, state
                    // groups and three task lists.
                    TaskBucketData(parseKeyException2, listF0, parseTasks, parseTasks2, parseTasks3, bucket.animationTiming)
                }
                if (parseKeyException != null) {
                    arrayList.add(parseKeyException)
                }
            }
            return arrayList
        }

        /**
         * Converts to nanoseconds first. If the rounded count lies within the nanosecond limit of
         * about ±4.61e18, it is encoded as nanoseconds. Otherwise the value is converted again to
         * milliseconds and passed to durationFromMillis, which clamps it. NaN is reported through
         * InputChecks.fail, and 0 is returned if that call comes back.
         */
        @JvmStatic
        fun durationOfDouble(value: Double, unit: DurationUnitType): Long {
            val nanosD = StructFieldSetter.convertDurationUnit(value, unit, DurationUnitType.NANOSECONDS)
            if (!java.lang.Double.isNaN(nanosD)) {
                val nanos = nanosD.roundToLong()
                if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
                    return durationFromNanos(nanos)
                }
                return durationFromMillis(StructFieldSetter.convertDurationUnit(value, unit, DurationUnitType.MILLISECONDS).roundToLong())
            }
            InputChecks.fail("Duration value cannot be NaN.")
            return 0L
        }

        /**
         * For units up to SECONDS, every Int fits in the nanosecond range: 2,147,483,647 s is
         * about 2.15e18 ns, under the 4.61e18 limit, so no range check is needed. Larger units go
         * through durationOfLong. The comparison relies on DurationUnit being ordered from
         * NANOSECONDS up to DAYS.
         */
        @JvmStatic
        fun durationOfInt(value: Int, unit: DurationUnitType): Long {
            return if (unit.compareTo(DurationUnitType.SECONDS) <= 0) {
                durationFromNanos(TimeUnit.NANOSECONDS.convert(value.toLong(), unit.toTimeUnit()))
            } else {
                durationOfLong(value.toLong(), unit)
            }
        }

        /**
         * nanosLimit is the nanosecond limit expressed in the source unit; for SECONDS it is
         * 4,611,686,018. Values inside it are stored as nanoseconds. Values beyond it are
         * converted to milliseconds, clamped to ±4611686018427387903 and stored with the
         * millisecond encoding.
         */
        @JvmStatic
        fun durationOfLong(value: Long, unit: DurationUnitType): Long {
            val sourceUnit = unit.toTimeUnit()
            val nanosUnit = TimeUnit.NANOSECONDS
            val nanosLimit = sourceUnit.convert(4611686018426999999L, nanosUnit)
            if (-nanosLimit <= value && value <= nanosLimit) {
                return durationFromNanos(nanosUnit.convert(value, sourceUnit))
            } else {
                val millis = TimeUnit.MILLISECONDS.convert(value, sourceUnit)
                val launchLimit = CollectionUtils.coerceIn(millis, -4611686018427387903L, 4611686018427387903L)
                return encodeLongDuration(launchLimit)
            }
        }

        /**
         * Every rejection returns -9223372036854775807 (Long.MIN_VALUE + 1), so callers can't tell
         * which check failed. The header int must have bit 0x800000 clear and bits 8 to 20 equal
         * to packetId. It must also have flag 0x20 set, at least 7 from both data.t() and
         * data.a(), and bit 0x10 set in data.t(). Six bytes are then read, and the result joins 33
         * bits: all of bytes 0 to 3 plus the top bit of byte 4.
         */
        @JvmStatic
        fun readPcrFromPacket(data: io.bidmachine.media3.common.util.ParsableByteArray, offset: Int, packetId: Int): Long {
            data.F(offset)
            if (data.a() < 5) return -9223372036854775807L
            val headerInt = data.g()
            if ((0x800000 and headerInt) != 0) return -9223372036854775807L
            val id = (0x1fff00 and headerInt) shr 8
            if (id != packetId) return -9223372036854775807L
            if ((headerInt and 0x20) != 0 && data.t() >= 7 && data.a() >= 7 && (data.t() and 0x10) == 16) {
                val bytes = ByteArray(6)
                data.e(bytes, 0, 6)
                return (((bytes[0].toLong() and 0xFF) shl 25) or
                        ((bytes[1].toLong() and 0xFF) shl 17) or
                        ((bytes[2].toLong() and 0xFF) shl 9) or
                        ((bytes[3].toLong() and 0xFF) shl 1) or
                        ((bytes[4].toLong() and 0xFF) shr 7))
            }
            return -9223372036854775807L
        }

        /**
         * With no own style, a single id returns the map's entry directly (possibly null), while
         * several ids are chained, in order, into a new TtmlStyle. With an own style, the
         * referenced styles are chained into that same object, which is returned. An empty id
         * array returns style unchanged, so null when there is none.
         */
        @JvmStatic
        fun resolveTtmlStyle(
            style: com.google.android.exoplayer2.text.ttml.TtmlStyle?,
            styleIds: Array<String>?,
            styleMap: Map<String, com.google.android.exoplayer2.text.ttml.TtmlStyle>
        ): com.google.android.exoplayer2.text.ttml.TtmlStyle? {
            var index = 0
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return styleMap[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chained = com.google.android.exoplayer2.text.ttml.TtmlStyle()
                    val length = styleIds.size
                    while (index < length) {
                        chained.chain(styleMap[styleIds[index]])
                        index++
                    }
                    return chained
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(styleMap[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    val length = styleIds.size
                    while (index < length) {
                        style.chain(styleMap[styleIds[index]])
                        index++
                    }
                }
            }
            return style
        }

        /**
         * 3,000,000,000 becomes Int.MAX_VALUE and -3,000,000,000 becomes Int.MIN_VALUE; values in
         * range are cast unchanged.
         */
        @JvmStatic
        fun saturatedCast(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        /**
         * The leading-zero sum measures combined magnitude: above 65 the product surely fits and
         * is returned directly, and below 64 it surely overflows. In between, the product is
         * checked by dividing back. limit is Long.MAX_VALUE when the signs agree and wraps to
         * Long.MIN_VALUE when they differ, so a = -2 and b = Long.MAX_VALUE give Long.MIN_VALUE.
         */
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                    java.lang.Long.numberOfLeadingZeros(a.inv()) +
                    java.lang.Long.numberOfLeadingZeros(b) +
                    java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > 65) {
                return a * b
            }
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            if (!(leadingZeros < 64 || (b == Long.MIN_VALUE && a < 0L))) {
                val result = a * b
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        fun isNullOrEmpty(value: String?): Boolean {
            return value == null || value.isEmpty()
        }

        /**
         * Splits the header into ','-separated items with ';'-separated parameters, but only the
         * first item becomes the result. For "text/html; charset=utf-8", the item value is
         * "text/html", and the charset span goes to CollectionUtils.addParameter, giving
         * ContentType("text", "html", params). Blank input and "*" return ContentType.Any. A
         * missing '/', an empty part, a space inside a part or a second '/' throws
         * BadContentTypeFormatException.
         */
        @JvmStatic
        fun parseContentType(contentTypeString: String): ContentType {
            if (contentTypeString.isBlank()) return ContentType.Any

            // Items are separated by ',', parameters of an item by ';'.
            val items = lazy(LazyThreadSafetyMode.NONE, ListFactory(12))
            var itemStart = 0
            while (itemStart <= contentTypeString.length - 1) {
                // Each item's parameter list is created lazily, and an item without parameters
                // gets emptyList() instead.
                val parameters = lazy(LazyThreadSafetyMode.NONE, ListFactory(13))
                // valueEnd remembers where the first ';' of the item sits, so the item value stops
                // there, while ',' or the end of the string closes the item.
                var valueEnd: Int? = null
                var i = itemStart

                itemLoop@ while (true) {
                    if (i > contentTypeString.length - 1) {
                        @Suppress("UNCHECKED_CAST")
                        (items.value as ArrayList<Any>).add(
                            HeaderValueItem(
                                contentTypeString.substring(itemStart, valueEnd ?: i).trim().toString(),
                                if (parameters.isInitialized()) parameters.value as List<HeaderValueParam> else emptyList()
                            )
                        )
                        break
                    }
                    val ch = contentTypeString[i]
                    if (ch == ',') {
                        @Suppress("UNCHECKED_CAST")
                        (items.value as ArrayList<Any>).add(
                            HeaderValueItem(
                                contentTypeString.substring(itemStart, valueEnd ?: i).trim().toString(),
                                if (parameters.isInitialized()) parameters.value as List<HeaderValueParam> else emptyList()
                            )
                        )
                        i++
                        break
                    }
                    if (ch != ';') {
                        i++
                        continue
                    }
                    // Only the first ';' sets valueEnd; later ones just start further parameters.
                    if (valueEnd == null) {
                        valueEnd = i
                    }
                    i++
                    var keyEnd = i
                    // keyEnd scans the parameter name; reaching ',', ';' or the end of input
                    // before '=' records the parameter with an empty value.
                    while (true) {
                        if (keyEnd > contentTypeString.length - 1) {
                            CollectionUtils.addParameter(parameters, contentTypeString, i, keyEnd, "")
                            break
                        }
                        val keyChar = contentTypeString[keyEnd]
                        if (keyChar != ',' && keyChar != ';') {
                            if (keyChar != '=') {
                                keyEnd++
                                continue
                            }
                            val valueStart = keyEnd + 1
                            // Three value forms are handled: nothing after '=' gives "", an
                            // unquoted value runs to the next ',' or ';' and is trimmed, and a
                            // quoted value is read by the loop below. res pairs the index to
                            // resume at with the value text.
                            val res: PairValue<Int, String> = if (contentTypeString.length == valueStart) {
                                PairValue(valueStart, "")
                            } else if (contentTypeString[valueStart] != '"') {
                                var vEnd = valueStart
                                while (vEnd <= contentTypeString.length - 1) {
                                    val c = contentTypeString[vEnd]
                                    if (c == ',' || c == ';') {
                                        break
                                    }
                                    vEnd++
                                }
                                PairValue(vEnd, contentTypeString.substring(valueStart, vEnd).trim().toString())
                            } else {
                                var quoteIndex = valueStart + 1
                                val sb = StringBuilder()
                                var quoted: PairValue<Int, String>? = null
                                while (quoteIndex <= contentTypeString.length - 1) {
                                    val c = contentTypeString[quoteIndex]
                                    if (c == '"') {
                                        // A closing quote counts only before spaces and a delimiter or the end
                                        val afterQuote = quoteIndex + 1
                                        var lookAhead = afterQuote
                                        while (lookAhead < contentTypeString.length && contentTypeString[lookAhead] == ' ') {
                                            lookAhead++
                                        }
                                        if (lookAhead == contentTypeString.length || contentTypeString[lookAhead] == ';' || contentTypeString[lookAhead] == ',') {
                                            quoted = PairValue(afterQuote, sb.toString())
                                            break
                                        }
                                    }
                                    if (c == '\\' && quoteIndex < contentTypeString.length - 3) {
                                        sb.append(contentTypeString[quoteIndex + 1])
                                        quoteIndex += 2
                                        continue
                                    }
                                    sb.append(c)
                                    quoteIndex++
                                }
                                // Without a valid closing quote, the text read so far is returned
                                // with its opening quote put back, and parsing resumes at the end
                                // of the input.
                                quoted ?: PairValue(quoteIndex, "\"" + sb.toString())
                            }
                            val nextIndex = (res.first as Number).toInt()
                            CollectionUtils.addParameter(parameters, contentTypeString, i, keyEnd, res.second as String)
                            i = nextIndex
                            // Parsing resumes in the item loop just past the value, so a following
                            // ',' or ';' is handled there.
                            continue@itemLoop
                        }
                        CollectionUtils.addParameter(parameters, contentTypeString, i, keyEnd, "")
                        break
                    }
                    i = keyEnd
                }
                itemStart = i
            }

            // A non-blank input always runs the item loop at least once, so first() finds an item;
            // any later items are parsed but ignored.
            val typeElement = (if (items.isInitialized()) items.value as List<*> else emptyList<Any>()).first() as HeaderValueItem
            val a = typeElement.value
            val b = typeElement.params

            val delimiter = '/'
            val index = a.indexOf(delimiter)
            if (index == -1) {
                if (a.trim().toString() == "*") {
                    return ContentType.Any
                }
                throw BadContentTypeFormatException(contentTypeString)
            }

            val strPart1 = a.substring(0, index).trim().toString()
            if (strPart1.length == 0) {
                throw BadContentTypeFormatException(contentTypeString)
            }

            val strPart2 = a.substring(index + 1).trim().toString()
            if (strPart1.contains(' ') || strPart2.contains(' ')) {
                throw BadContentTypeFormatException(contentTypeString)
            }
            if (strPart2.length == 0 || strPart2.contains(delimiter)) {
                throw BadContentTypeFormatException(contentTypeString)
            }

            return ContentType(strPart1, strPart2, b)
        }

        /** Parses a long; more than 16 significant digits saturate to the sign's limit. */
        @JvmStatic
        fun parseLongOrClamp(value: String): Long {
            // Leading zeros are not counted as significant: "00000000000000000012" (20 characters)
            // moves firstSignificant to 18 and is parsed normally as 12, while "12345678901234567"
            // has 17 significant digits and returns Long.MAX_VALUE.
            val length = value.length
            var index = if (length > 0 && "+-".contains(value[0])) 1 else 0
            if (length - index > 16) {
                var firstSignificant = index
                var allDigits = true
                while (index < length) {
                    val ch = value[index]
                    if (ch == '0') {
                        if (firstSignificant == index) {
                            firstSignificant++
                        }
                    } else if ('1' > ch || ch >= ':') {
                        allDigits = false
                        break
                    }
                    index++
                }
                if (allDigits && length - firstSignificant > 16) {
                    if (value[0] == '-') {
                        return Long.MIN_VALUE
                    }
                    return Long.MAX_VALUE
                }
            }
            // A '+' followed by a digit is stripped before parsing.
            if (value.startsWith("+") && length > 1) {
                val ch = value[1]
                if ('0' <= ch && ch < ':') {
                    return java.lang.Long.parseLong(value.drop(1))
                }
            }
            return java.lang.Long.parseLong(value)
        }

        /**
         * Parses a decimal Long by accumulating negatively, then returns it only if it fits in an
         * Int. A leading '-' is recognised, and empty input, a bare "-", non-digits and Long
         * overflow all give null. Example: "-42" accumulates -4, then -42, and is kept as is; "42"
         * also reaches -42 and is negated.
         */
        @JvmStatic
        fun tryParseInt(value: String): Int? {
            var parsed: Long? = null
            if (!value.isEmpty()) {
                val start = if (value[0] == '-') 1 else 0
                if (start != value.length) {
                    var index = start + 1
                    val firstChar = value[start]
                    // Characters at or above U+0080 get -1; for the rest the table entry is used,
                    // and only entries 0 to 9 count as digits.
                    val firstDigit = if (firstChar < '\u0080') AsciiDigits.table[firstChar.code].toInt() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Accumulates negatively so that Long.MIN_VALUE stays representable
                        var accumulator = -firstDigit.toLong()
                        val radix = 10L
                        val limit = Long.MIN_VALUE / radix
                        var failed = false
                        while (index < value.length) {
                            val ch = value[index]
                            index++
                            val digit = if (ch < '\u0080') AsciiDigits.table[ch.code].toInt() else -1
                            // An accumulator below limit would pass Long.MIN_VALUE when multiplied
                            // by 10; the next check catches the subtraction of the digit going
                            // past it.
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                failed = true
                                break
                            }
                            val multiplied = accumulator * radix
                            if (multiplied < digit + Long.MIN_VALUE) {
                                failed = true
                                break
                            }
                            accumulator = multiplied - digit
                        }
                        if (!failed) {
                            if (start != 0) {
                                parsed = accumulator
                            } else if (accumulator != Long.MIN_VALUE) {
                                parsed = -accumulator
                            }
                        }
                    }
                }
            }
            // The Int round-trip rejects values outside Int range, so "3000000000" parses as a
            // Long but returns null.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        /**
         * Returns a when no others are given.
         */
        @JvmStatic
        fun maxOfInts(a: Int, vararg others: Int): Int {
            var max = a
            for (i in others) {
                val other = i
                max = Math.max(max, other)
            }
            return max
        }

        /**
         * Math.min propagates NaN, so one NaN element or a NaN initial makes the result NaN; an
         * empty array returns initial.
         */
        @JvmStatic
        fun minOfFloats(values: FloatArray, initial: Float): Float {
            var min = initial
            for (f in values) {
                val other = f
                min = Math.min(min, other)
            }
            return min
        }

        /**
         * Math.max also propagates NaN, and an empty array returns initial.
         */
        @JvmStatic
        fun maxOfFloats(values: FloatArray, initial: Float): Float {
            var max = initial
            for (f in values) {
                val other = f
                max = Math.max(max, other)
            }
            return max
        }

        /**
         * On a tie a is returned; the unchecked cast requires a and b to be comparable with each
         * other.
         */
        @JvmStatic
        fun minOfComparables(a: OrderedValue, b: OrderedValue): Comparable<*> {
            @Suppress("UNCHECKED_CAST")
            if ((a as Comparable<Any>).compareTo(b) <= 0) {
                return a
            }
            return b as Comparable<*>
        }

        /**
         * Returns true when the caller should stop. That happens when the state is null, destroyed
         * or has no context, or when any value is null or empty, which TextUtils.isEmpty covers
         * together. Every true result first fires the internal error through reportInternalError;
         * false means all values are present.
         */
        @JvmStatic
        fun checkNotNullOrReport(tag: MraidBridgeState?, vararg values: String?): Boolean {
            val srcValues = values
            if (tag != null && !tag.destroyed && tag.context != null) {
                for (s in srcValues) {
                    val src = s
                    if (TextUtils.isEmpty(src)) {
                        reportInternalError(tag)
                        return true
                    }
                }
                return false
            } else {
                reportInternalError(tag)
                return true
            }
        }

        @JvmStatic
        fun reportInternalError(data: MraidBridgeState?) {
            if (data != null) {
                val namedPair = data.controller
                namedPair?.evaluateJs("nativeStorage.fireErrorEvent('internal error');")
            }
        }

        @JvmStatic
        fun fireNativeStorageEvent(data: MraidBridgeState?, methodName: String?, key: String?, value: String?) {
            if (data != null) {
                val namedPair = data.controller
                namedPair?.evaluateJs("nativeStorage.$methodName(\"${escapeJsString(key)}\", \"${escapeJsString(value)}\");")
            }
        }

        private fun escapeJsString(value: String?): String {
            val source = value.toString()
            val sb = StringBuilder(source.length + 16)
            for (c in source) {
                when {
                    c == '\\' -> sb.append("\\\\")
                    c == '"' -> sb.append("\\\"")
                    c == '\'' -> sb.append("\\'")
                    c == '\n' -> sb.append("\\n")
                    c == '\r' -> sb.append("\\r")
                    c == '\t' -> sb.append("\\t")
                    c < ' ' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029' ->
                        sb.append(String.format(Locale.ROOT, "\\u%04x", c.code))
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }

        /**
         * Retries only while the field still holds expected, so a failed compareAndSet that left
         * the value unchanged is tried again. A change made by another thread returns false. The
         * identity comparison (===) matches how compareAndSet compares references.
         */
        @JvmStatic
        fun casField(updater: AtomicReferenceFieldUpdater<o0_2, Any?>, owner: o0_2, expected: Any?, update: Any?): Boolean {
            do {
                if (updater.compareAndSet(owner, expected, update)) {
                    return true
                }
            } while (updater.get(owner) === expected)
            return false
        }

        /**
         * Valid indexes run from 0 until size: size 5 accepts 0 to 4, and index 5 gets the "must
         * be less than size" message filled with 5 and 5. A negative size is reported through
         * InputChecks.fail, and it is checked only once the index is already out of range.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    InputChecks.fail("negative size: $size")
                    return
                }
                message = StructFieldSetter.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = StructFieldSetter.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Positions may equal size, so for size 5 the range is 0 to 5, one wider than element
         * indexes; an invalid position is described by badPositionIndex.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            com.google.firebase.messaging.p_2.s(badPositionIndex(index, size, "index"))
        }

        /**
         * Requires 0 ≤ start ≤ end ≤ size. The message names the first bad bound: a start outside
         * 0..size is reported first, then an end outside it, and the end-before-start case only
         * when both lie in range.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            StructFieldSetter.format("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return StructFieldSetter.format("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return StructFieldSetter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            InputChecks.fail("negative size: $size")
            return null
        }

        @JvmStatic
        fun asIntList(vararg values: Int): List<*> {
            if (values.size == 0) {
                return Collections.EMPTY_LIST
            }
            return IntArrayList(0, values.size, values)
        }

        /**
         * Divides with a RoundingMode. div truncates toward zero, and sign is +1 when x and y
         * agree in sign and -1 when they differ, so an increment always moves away from zero.
         * Example 7 / 2: div is 3 and rem is 1, an exact half, so HALF_UP and HALF_EVEN (3 is odd)
         * give 4 while HALF_DOWN gives 3. A y of 0 makes x / y throw ArithmeticException.
         */
        @JvmStatic
        fun divideRound(x: Long, y: Long, roundingMode: RoundingMode): Long {
            var div = x / y
            val rem = x - y * div
            if (rem == 0L) return div

            // Infix calls group left to right, so (x xor y) shr 63 gives 0 or -1, and or 1 turns
            // that into 1 or -1.
            val sign = (x xor y shr 63).toInt() or 1
            var increment = false
            when (roundingMode) {
                // This branch is reached only with a non-zero remainder, since an exact division
                // returned above.
                RoundingMode.UNNECESSARY -> {
                    StructFieldSetter.checkCondition(rem == 0L)
                    return div
                }
                RoundingMode.DOWN -> return div
                RoundingMode.UP -> increment = true
                RoundingMode.CEILING -> if (sign > 0) increment = true else return div
                RoundingMode.FLOOR -> if (sign < 0) increment = true else return div
                RoundingMode.HALF_EVEN, RoundingMode.HALF_UP, RoundingMode.HALF_DOWN -> {
                    val absRem = Math.abs(rem)
                    // Compares |rem| with half of |y| without dividing: positive means more than
                    // half, zero means an exact tie. For -7 / 2, div is -3, rem is -1 and sign is
                    // -1; it is a tie, so HALF_UP gives -4.
                    val cmpRemToHalfY = absRem - (Math.abs(y) - absRem)
                    if (cmpRemToHalfY == 0L) {
                        increment = roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (1L and div) != 0L)
                    } else {
                        increment = cmpRemToHalfY > 0
                    }
                }
                else -> {
                    Assertions.fail()
                    return 0L
                }
            }
            if (increment) {
                div += sign
            }
            return div
        }

        @JvmStatic
        fun durationFromMillis(value: Long): Long {
            val limit = 4611686018426L
            if (-limit <= value && value < limit + 1) {
                return durationFromNanos(value * 1_000_000)
            } else {
                return encodeLongDuration(CollectionUtils.coerceIn(value, -4611686018427387903L, 4611686018427387903L))
            }
        }

        /** Encodes a nanosecond value with the low bit cleared. */
        @JvmStatic
        fun durationFromNanos(value: Long): Long = (value shl 1)

        /** Encodes a millisecond value with the low bit set. */
        @JvmStatic
        fun encodeLongDuration(value: Long): Long = (value shl 1) + 1

        @JvmStatic
        fun enumEntries(entries: Array<out Enum<*>>): EnumEntryList {
            return EnumEntryList(entries)
        }

        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val end = value.length
            if (end == 0) {
                InputChecks.fail("The string is empty")
                return 0L
            }

            var index = 0
            val ch = value[index]
            if (ch == '+' || ch == '-') {
                index++
            }
            // The result is negative only if a sign was consumed and that sign was '-'.
            val isNegative = index > 0 && value.startsWith('-')

            if (end <= index) {
                InputChecks.fail("No components")
                return 0L
            }

            if (value[index] != 'P') {
                okio.a_2.d()
                return 0L
            }
            index++
            if (index == end) {
                okio.a_2.d()
                return 0L
            }

            var prevUnit: DurationUnitType? = null
            var result = 0L
            var isTimeComponent = false

            while (index < end) {
                if (value[index] == 'T') {
                    // A second 'T', or a 'T' at the end of the input, is rejected.
                    if (!isTimeComponent && ++index != end) {
                        isTimeComponent = true
                        continue
                    }
                    okio.a_2.d()
                    return 0L
                }

                var numberEnd = index
                // The number may contain digits, '+', '-' and '.', so both "1.5" and "-3" are
                // captured whole; whether they are valid is left to the parsers below.
                while (numberEnd < value.length) {
                    val nc = value[numberEnd]
                    if (('0' > nc || nc >= ':') && !"+-.".contains(nc)) {
                        break
                    }
                    numberEnd++
                }
                val numberString = value.substring(index, numberEnd)
                if (numberString.length == 0) {
                    okio.a_2.d()
                    return 0L
                }

                index += numberString.length

                if (index < 0 || index >= value.length) {
                    InputChecks.fail("Missing unit for value $numberString")
                    return 0L
                }

                val unitChar = value[index]
                index++

                val currentUnit: DurationUnitType
                if (isTimeComponent) {
                    currentUnit = when (unitChar) {
                        'H' -> DurationUnitType.HOURS
                        'M' -> DurationUnitType.MINUTES
                        'S' -> DurationUnitType.SECONDS
                        else -> {
                            InputChecks.failWithChar(unitChar, "Invalid duration ISO time unit: ")
                            return 0L
                        }
                    }
                } else {
                    // Before 'T' only 'D' is accepted, so years, months and weeks are rejected.
                    if (unitChar == 'D') {
                        currentUnit = DurationUnitType.DAYS
                    } else {
                        InputChecks.failWithChar(unitChar, "Invalid or unsupported duration ISO non-time unit: ")
                        return 0L
                    }
                }

                // DurationUnit runs from NANOSECONDS up to DAYS, so requiring the previous unit to
                // be larger forbids both repeats and increasing order.
                if (prevUnit != null && prevUnit.compareTo(currentUnit) <= 0) {
                    InputChecks.fail("Unexpected order of duration components")
                    return 0L
                }

                val dotIndex = numberString.indexOf('.')
                // Only seconds may have a fraction. For "1.25S", the whole part 1 goes through
                // durationOfLong and ".25" through durationOfDouble, and both are added. A
                // fraction on another unit reaches parseLongOrClamp with its dot still in, where
                // Long.parseLong rejects it.
                if (currentUnit == DurationUnitType.SECONDS && dotIndex > 0) {
                    val intPartDuration = durationOfLong(parseLongOrClamp(numberString.substring(0, dotIndex)), currentUnit)
                    val fracPartDuration = durationOfDouble(java.lang.Double.parseDouble(numberString.substring(dotIndex)), currentUnit)
                    result = DurationValue.plus(DurationValue.plus(result, intPartDuration), fracPartDuration)
                } else {
                    val numberDuration = durationOfLong(parseLongOrClamp(numberString), currentUnit)
                    result = DurationValue.plus(result, numberDuration)
                }
                prevUnit = currentUnit
            }

            return if (isNegative) DurationValue.negate(result) else result
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is IntArrayList) {
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val array = collection.toTypedArray<Any?>()
            val length = array.size
            val result = IntArray(length)
            for (i in 0 until length) {
                result[i] = (array[i] as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun indexOf(values: IntArray, element: Int, fromIndex: Int, toIndex: Int): Int {
            for (index in fromIndex until toIndex) {
                if (values[index] == element) {
                    return index
                }
            }
            return -1
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun bytesToInt(bArr: ByteArray): Int {
            if (bArr.size >= 4) {
                val byteOne = bArr[0].toInt()
                val byteTwo = bArr[1].toInt()
                val byteThree = bArr[2].toInt()
                val byteFour = bArr[3].toInt()
                return (byteFour and 255) or ((byteOne shl 24) or ((byteTwo and 255) shl 16) or ((byteThree and 255) shl 8))
            }
            InputChecks.fail(CollectionUtils.formatMessage("array too small: %s < %s", bArr.size, 4))
            return 0
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    "radix " +
                            radix +
                            " was not in valid range " +
                            IntRange(2, 36)
                )
            }
        }

        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            if (!((a xor b) < 0L || (a xor result) >= 0L)) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        fun checkedCast(value: Long): Int {
            val result = value.toInt()
            StructFieldSetter.checkArgument(value, result.toLong() == value, "Out of range: %s")
            return result
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        @JvmStatic
        fun toAdFormatBuilder(format: io.bidmachine.AdFormat): AdFormat.Builder {
            val builder = AdFormat.newBuilder()
            if (format is io.bidmachine.AdFormat.Banner) {
                val bannerAdSize = format.bannerAdSize
                builder.setBanner(
                    AdFormat.Banner.newBuilder().setWidth(bannerAdSize.width)
                        .setHeight(bannerAdSize.height).setIsAdaptive(bannerAdSize.isAdaptive).build()
                )
            } else if (format is io.bidmachine.AdFormat.Interstitial) {
                val adContentType = format.adContentType
                val all = adContentType == AdContentType.All
                builder.setInterstitial(
                    AdFormat.Interstitial.newBuilder()
                        .setHasBanner(all || adContentType == AdContentType.Static)
                        .setHasVideo(all || adContentType == AdContentType.Video).build()
                )
            } else if (format is io.bidmachine.AdFormat.Rewarded) {
                val adContentType = format.adContentType
                val all = adContentType == AdContentType.All
                builder.setRewarded(
                    AdFormat.Rewarded.newBuilder()
                        .setHasBanner(all || adContentType == AdContentType.Static)
                        .setHasVideo(all || adContentType == AdContentType.Video).build()
                )
            } else if (format is io.bidmachine.AdFormat.Native) {
                val mediaAssetTypes = format.mediaAssetTypes
                val all = MediaAssetType.isAll(mediaAssetTypes)
                builder.setNative(
                    AdFormat.Native.newBuilder()
                        .setHasVideo(all || mediaAssetTypes.contains(MediaAssetType.Video))
                        .setHasIcon(all || mediaAssetTypes.contains(MediaAssetType.Icon))
                        .setHasImage(all || mediaAssetTypes.contains(MediaAssetType.Image)).build()
                )
            }
            return builder
        }

        @JvmStatic
        fun deleteRecursively(fileSystem: FileSystem, path: Path) {
            val children: List<Path>
            try {
                children = fileSystem.list(path)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            for (child in children) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        /** Binary GCD of two non-negative values. */
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            // Both inputs must be non-negative. A zero input returns the other value, so gcd(0, 0)
            // is 0. Example gcd(12, 18): the twos are stripped to give x = 3 and y = 9; one step
            // sets y to 3 and x to 3, and the shared factor is restored, giving 3 shl 1 = 6.
            StructFieldSetter.checkNonNegative(a, "a")
            StructFieldSetter.checkNonNegative(b, "b")
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr bTwos
            while (x != y) {
                val delta = x - y
                // minDeltaOrZero is delta when it is negative and 0 otherwise, computed without a
                // branch; y becomes min(x, y), and x becomes |x - y| with its factors of two
                // removed.
                val minDeltaOrZero = (delta shr 63) and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                y += minDeltaOrZero
                x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return x shl Math.min(aTwos, bTwos)
        }

        @JvmStatic
        fun getAudioManager(context: Context): AudioManager {
            return synchronized(MediaUtil::class.java) {
                val applicationContext = context.applicationContext
                if (applicationContext != null) {
                    audioManager = null
                }
                val cached = audioManager
                if (cached != null) {
                    return cached
                }
                val looper = Looper.myLooper()
                if (looper != null && looper != Looper.getMainLooper()) {
                    // Fetch the service on a background executor and wait for it
                    val condition = com.google.firebase.b_2(5)
                    io.bidmachine.media3.common.util.a_2.p()
                        .execute(CallbackRunnable(15, applicationContext, condition))
                    condition.b()
                    return audioManager!!
                }
                val systemService = applicationContext.getSystemService("audio") as AudioManager
                audioManager = systemService
                systemService
            }
        }
    }
}
