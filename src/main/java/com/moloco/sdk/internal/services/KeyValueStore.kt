/*
 * Stores strings by key in a private SharedPreferences file, with reads and writes run on
 * Dispatchers.IO.
 */
package com.moloco.sdk.internal.services

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Persistent string storage by key. */
interface KeyValueStore {
    suspend fun <T> get(key: String): T?

    suspend fun put(key: String, value: String)
}

/** A [KeyValueStore] kept in the app's shared preferences. */
class PreferencesKeyValueStore(context: Context, name: String = "moloco_sdk_store") : KeyValueStore {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing key gives null; T is cast unchecked, so it must match the stored type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> get(key: String): T? = withContext(Dispatchers.IO) { prefs.all[key] as T? }

    override suspend fun put(key: String, value: String) {
        // commit writes synchronously, so put returns after the value is on disk.
        withContext(Dispatchers.IO) { prefs.edit().putString(key, value).commit() }
    }
}
