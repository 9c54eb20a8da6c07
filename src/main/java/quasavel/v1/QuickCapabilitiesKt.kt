/*
 * Provides a Kotlin builder DSL for the QuickCapabilities protobuf message and its nested Android
 * and Ios messages. An entry function wraps a fresh protobuf builder in a Dsl via _create, runs
 * the caller's block against it, then calls _build to get the immutable message. Each Dsl only
 * holds its builder and forwards every read and write to it, so no field value is kept in the Dsl
 * itself. The android and ios fields belong to the platformSpecific oneof, so under protobuf rules
 * setting one clears the other.
 */
package quasavel.v1

import com.google.protobuf.kotlin.ProtoDslMarker

public object QuickCapabilitiesKt {
  /**
   * Builds an Android message starting from an empty builder, so any field the block leaves
   * untouched keeps its protobuf default.
   */
  @kotlin.jvm.JvmName("-initializeandroid")
  public inline fun android(block: AndroidKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
    AndroidKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.newBuilder()).apply { block() }._build()
  /**
   * The Ios Dsl exposes no fields, so the block has nothing to set and the result matches an empty
   * Ios message.
   */
  @kotlin.jvm.JvmName("-initializeios")
  public inline fun ios(block: IosKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
    IosKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.newBuilder()).apply { block() }._build()

  /**
   * Groups the DSL for the nested Android message, whose only exposed field is the repeated
   * capabilities list.
   */
  public object AndroidKt {
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder,
    ) {
      /**
       * Marked PublishedApi so the public inline builder and copy functions can call this internal
       * factory from caller code.
       */
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder): Dsl = Dsl(builder)
      }

      /**
       * Freezes the builder's current state into an immutable Android message; later edits to the
       * builder do not affect the returned value.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      public class CapabilitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       /**
        * Each read wraps the builder's current list in a new DslList; the list is changed only
        * through the extension functions below, which call the builder, and the CapabilitiesProxy
        * type limits those extensions to this field.
        */
       public val capabilities: com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCapabilitiesList()
        )
      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.add(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Appends to the end, so order of add calls is the order in the built message, and
        // duplicates are kept.
        _builder.addCapabilities(value)
      }
      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignCapabilities")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Lets callers write capabilities += value; it simply routes to add.
        add(value)
      }
      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.addAll(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // Appends each element in iteration order; an empty iterable leaves the list unchanged.
        _builder.addAllCapabilities(values)
      }
      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllCapabilities")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // Lets callers write capabilities += listOf(...), routing to addAll.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The capabilities to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setCapabilities")
      public operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.set(index: kotlin.Int, value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Replaces the entry at an existing position rather than inserting, so index must lie
        // within the current list size.
        _builder.setCapabilities(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.clear() {
        // Removes every capability, leaving an empty repeated field.
        _builder.clearCapabilities()
      }
    }
  }
  /**
   * DSL for the outer QuickCapabilities message, exposing the two oneof members and the oneof
   * case.
   */
  @ProtoDslMarker
  public  class Dsl private constructor(
    private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities = _builder.build()

    /**
     * Reading when android is unset returns the default Android instance instead of null, so use
     * hasAndroid to tell unset apart.
     */
    public var android: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android
      @JvmName("getAndroid")
      get() = _builder.getAndroid()
      @JvmName("setAndroid")
      set(value) {
        _builder.setAndroid(value)
      }
    /**
     * Unsets android; if it was the active oneof member, the case becomes not set.
     */
    public fun clearAndroid() {
      _builder.clearAndroid()
    }
    /**
     * @return Whether the android field is set.
     */
    public fun hasAndroid(): kotlin.Boolean {
      // Tells an unset field apart from one set to a default-valued Android message.
      return _builder.hasAndroid()
    }

    /**
     * Same oneof semantics as android: assigning ios makes it the active member and clears
     * android.
     */
    public var ios: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios
      @JvmName("getIos")
      get() = _builder.getIos()
      @JvmName("setIos")
      set(value) {
        _builder.setIos(value)
      }
    public fun clearIos() {
      _builder.clearIos()
    }
    /**
     * @return Whether the ios field is set.
     */
    public fun hasIos(): kotlin.Boolean {
      return _builder.hasIos()
    }

    /**
     * Reports which oneof member, android or ios, is currently set, or that neither is.
     */
    public val platformSpecificCase: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.PlatformSpecificCase
      @JvmName("getPlatformSpecificCase")
      get() = _builder.getPlatformSpecificCase()

    /**
     * Clears whichever oneof member is set, so both hasAndroid and hasIos then return false.
     */
    public fun clearPlatformSpecific() {
      _builder.clearPlatformSpecific()
    }
  }
  /**
   * Nested Ios message DSL with only create and build steps, since it has no fields to set.
   */
  public object IosKt {
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder,
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios = _builder.build()
    }
  }
}
