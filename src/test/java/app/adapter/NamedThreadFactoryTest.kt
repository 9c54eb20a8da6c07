/*
 * Checks that factory variants 0 and 1 both give new threads the requested name and daemon flag,
 * trying each variant with daemon on and off.
 */
package app.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NamedThreadFactoryTest {
    @Test
    fun threadsGetTheNameAndDaemonFlag() {
        val work = Runnable {}
        for ((variant, daemon) in listOf(0 to true, 0 to false, 1 to true, 1 to false)) {
            val thread = NamedThreadFactory(variant, "worker-$variant", daemon).newThread(work)
            assertEquals("worker-$variant", thread.name)
            assertEquals(daemon, thread.isDaemon)
        }
    }
}
