package plugins

import io.ktor.client.statement.HttpResponse

/** Response validators and exception handlers for the call validator plugin. */
class CallValidatorConfig {
    var expectSuccess: Boolean = true
    val responseValidators: MutableList<suspend (HttpResponse) -> Unit> = mutableListOf()
    val exceptionHandlers: MutableList<suspend (Throwable) -> Unit> = mutableListOf()
}
