package statement

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponsePipeline

/** Phases of the client's response pipeline (transform) and receive pipeline (parse). */
object ResponsePhases {
    val transform = HttpResponsePipeline.Transform
    val parse = HttpReceivePipeline.State
}
