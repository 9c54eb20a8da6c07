/*
 * Adds top-level entry points for the QuickCapabilities DSL: a builder function starting from an
 * empty message, copy functions that start from an existing message, and nullable accessors for
 * the oneof members. Each copy uses toBuilder, so the receiver stays unchanged and a new message
 * is returned.
 */
package quasavel.v1

@kotlin.jvm.JvmName("-initializequickCapabilities")
public inline fun quickCapabilities(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.newBuilder()).apply { block() }._build()
/**
 * Unchanged fields, including existing capabilities, carry over from the receiver; additions in
 * the block append after them.
 */
public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.copy(block: quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
  quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.copy(block: quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
  quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.copy(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when android is unset instead of the default instance the plain getter would
 * return.
 */
public val quasavel.v1.InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.androidOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android?
  get() = if (hasAndroid()) getAndroid() else null

/**
 * Gives null unless ios is the set oneof member.
 */
public val quasavel.v1.InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.iosOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios?
  get() = if (hasIos()) getIos() else null
