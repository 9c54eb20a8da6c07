/*
 * Exercises the reCAPTCHA retry path of RegionalFirebaseAuth against a scripted server stub. Each
 * Call replays its queued answers in order and records every token it was handed, so each scenario
 * checks both the final task outcome and the exact token sequence. The scenarios share one auth
 * instance and run in order: a plain success, an unrelated error, a missing-token error while
 * zzb() is still null, retries with a client that issues tokens, and a client whose fetch fails.
 * Inline executors make every continuation finish before call(...) returns.
 */
package auth.recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.r_2
import com.google.firebase.auth.zzat
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recaptcha.TokenCallHandler

@RunWith(RobolectricTestRunner::class)
class RecaptchaContinuationTest {
    /** The server side of one auth call: answers each try in turn and keeps the tokens it got. */
    private class Call(vararg answers: Task<Any>) : TokenCallHandler() {
        val tokens = mutableListOf<String?>()
        /**
         * Answers are taken front to back, and removeFirst throws NoSuchElementException once the
         * deque is empty, so each scenario must supply exactly as many answers as the tries it
         * expects.
         */
        private val queue = ArrayDeque(answers.toList())

        override fun callWithToken(token: String?): Task<*> {
            tokens.add(token)
            return queue.removeFirst()
        }
    }

    private fun fail(code: String) = Tasks.forException<Any>(FirebaseAuthException(code, code))

    private fun code(task: Task<*>) = (task.exception as FirebaseAuthException).errorCode

    @Test
    fun retriesWithAFetchedToken() {
        val tenant = zzat("europe-west1", "tenant-7")
        val app = FirebaseApp(RuntimeEnvironment.getApplication(), "recaptcha")
        app.register(r_2::class.java, r_2(tenant))
        // Runs each task on the calling thread, so .result and .exception can be read without
        // waiting.
        val direct = Executor { it.run() }
        val auth = RegionalFirebaseAuth(app, null, null, direct, direct, direct, null, direct, tenant)
        val action = RecaptchaAction("signUpPassword")

        val plain = Call(Tasks.forResult("ok"))
        assertEquals("ok", plain.call(auth, "t", action).result)
        assertNull(auth.zzb())
        val other = Call(fail("ERROR_INVALID_EMAIL"))
        assertEquals("ERROR_INVALID_EMAIL", code(other.call(auth, "t", action)))
        // An error that is not about reCAPTCHA is returned after a single try, and that try was
        // made with a null token.
        assertEquals(listOf<String?>(null), other.tokens)

        val unconfigured = Call(fail("ERROR_MISSING_RECAPTCHA_TOKEN"), Tasks.forResult("ok"))
        assertEquals("ok", unconfigured.call(auth, "t", action).result)
        // With no client configured, the retry after ERROR_MISSING_RECAPTCHA_TOKEN goes out with
        // an empty token, and its success is returned.
        assertEquals(listOf(null, ""), unconfigured.tokens)

        val actions = mutableListOf<String>()
        // The stub client names each token after its running call count, so tok-1 and tok-2 prove
        // two separate fetches, each recorded for the signUpPassword action.
        auth.zzb().zza(RecaptchaTasksClient { actions.add(it.toString()); Tasks.forResult("tok-${actions.size}") })
        val invalid = fail("ERROR_INVALID_RECAPTCHA_TOKEN")
        val retried = Call(fail("ERROR_MISSING_RECAPTCHA_TOKEN"), invalid, invalid)
        assertEquals("ERROR_INVALID_RECAPTCHA_TOKEN", code(retried.call(auth, "t", action)))
        // Trace: the first try has no token and gets the missing-token error, the second uses
        // tok-1 and gets the invalid-token error, and the third uses a newly fetched tok-2. The
        // third answer's error is what the call returns.
        assertEquals(listOf(null, "tok-1", "tok-2"), retried.tokens)
        assertEquals(listOf("signUpPassword", "signUpPassword"), actions)

        auth.zzb().zza(RecaptchaTasksClient { Tasks.forException(IllegalStateException("offline")) })
        val failOpen = Call(fail("ERROR_MISSING_RECAPTCHA_TOKEN"), Tasks.forResult("ok"))
        assertEquals("ok", failOpen.call(auth, "t", action).result)
        // When the client's fetch fails, the retry still goes out with the literal NO_RECAPTCHA
        // token, and the call succeeds.
        assertEquals(listOf(null, "NO_RECAPTCHA"), failOpen.tokens)
    }
}
