package com.moloco.sdk.acm.http

import io.ktor.client.HttpClient
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** An ACM request whose body is a JSON object of the fields set on it. */
class MultiFieldRecord(override val client: HttpClient, override val url: String) : NetworkRequest {
    private val fields = linkedMapOf<String, String>()

    fun field(name: String, value: String): MultiFieldRecord {
        fields[name] = value
        return this
    }

    override val body: String
        get() = buildJsonObject { fields.forEach { (k, v) -> put(k, JsonPrimitive(v)) } }.toString()
}
