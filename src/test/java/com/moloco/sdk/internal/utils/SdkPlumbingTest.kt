/*
 * Checks that withReentrantLock lets a coroutine that holds a mutex lock it again while nested,
 * yet keeps another coroutine out until the outer block ends.
 */
package com.moloco.sdk.internal.utils

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class SdkPlumbingTest {
    @Test
    fun reentrantLockReentersAndExcludesOthers() = runBlocking {
        val mutex = Mutex()
        val order = mutableListOf<String>()
        val outer = async {
            withReentrantLock(mutex) {
                withReentrantLock(mutex) { order += "inner" }
                delay(50)
                order += "outer"
            }
        }
        // Lets outer run until its delay while it holds the lock, so other must wait behind it.
        yield()
        val other = async { withReentrantLock(mutex) { order += "other" } }
        outer.await(); other.await()
        assertEquals(listOf("inner", "outer", "other"), order)
    }
}
