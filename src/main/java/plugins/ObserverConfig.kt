package plugins

import io.ktor.client.statement.HttpResponse

/** What to do with each response once received. */
class ObserverConfig {
    var responseHandler: suspend (HttpResponse) -> Unit = {}
}
