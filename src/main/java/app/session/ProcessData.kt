package app.session

import kotlinx.serialization.Serializable

/**
 * Serializable Data class that contains information about processes.
 * @property pid Process ID of the process.
 * @property uuid - unique identifier for each process.
 */
@Serializable
internal data class ProcessData(val pid: Int, val uuid: String) {
    /**
     * The empty companion lets extension functions be declared on ProcessData.Companion.
     */
    companion object
}
