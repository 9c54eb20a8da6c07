package request

import io.ktor.client.request.HttpRequestPipeline

/** Phases of the client's request pipeline. */
object RequestPhases {
    val render = HttpRequestPipeline.Render
}
