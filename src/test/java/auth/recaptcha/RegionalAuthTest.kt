/*
 * Checks how RegionalFirebaseAuth restores a stored access token for one tenant, hands it out, and
 * drops it on sign-out, along with the helpers around it. The auth(...) helper first writes a JSON
 * token record under a tenant-specific preference key and then builds a fresh FirebaseApp and auth
 * with inline executors, so each test starts from a chosen stored state. Other tests cover the
 * background listener that pauses and resumes the refresher, the success and failure paths of
 * RecaptchaTokenListener, and a Parcel round trip of ListHolder.
 */
package auth.recaptcha

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.internal.IdTokenListener
import com.google.firebase.auth.r_2
import com.google.firebase.auth.zzat
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import token.TokenResult

@RunWith(RobolectricTestRunner::class)
class RegionalAuthTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val tenant = zzat("europe-west1", "tenant-7")
    /**
     * The key ends with tenant.c(), so each tenant's token has its own entry. The preference file
     * named on the next line has to be the store the auth reads from, or nothing would be
     * restored.
     */
    private val key = "com.google.firebase.auth.GET_TOKEN_RESPONSE_REGIONALIZED_AUTH." + tenant.c()
    private val prefs = context.getSharedPreferences("com.google.firebase.auth.api.Store.main", Context.MODE_PRIVATE)

    private fun auth(expiresInSeconds: Long?): RegionalFirebaseAuth {
        if (expiresInSeconds != null) {
            // The helper treats expires_in as seconds and stamps issued_at with the current time
            // in milliseconds, so 3600 gives an hour of life and 59 falls inside the one-minute
            // margin. commit() is synchronous, so the record is stored before the auth is built.
            prefs.edit().putString(key, """{"access_token":"tok-1","expires_in":$expiresInSeconds,"issued_at":${System.currentTimeMillis()}}""").commit()
        }
        val app = FirebaseApp(context, "main")
        app.register(r_2::class.java, r_2(tenant))
        val direct = Executor { it.run() }
        return RegionalFirebaseAuth(app, null, null, direct, direct, direct, null, direct, tenant)
    }

    private fun errorCode(task: com.google.android.gms.tasks.Task<*>) = (task.exception as FirebaseAuthException).errorCode

    @Test
    fun restoresTokenAndSignsOut() {
        val auth = auth(3600)
        assertTrue(auth.zzi())
        assertEquals("tenant-7", auth.tenantId)
        assertEquals("tok-1", (auth.getAccessToken(false).result as TokenResult).token)
        // A forced refresh is refused with ERROR_USER_TOKEN_EXPIRED even though the stored token
        // is still valid.
        assertEquals("ERROR_USER_TOKEN_EXPIRED", errorCode(auth.getAccessToken(true)))

        var told = 0
        val internal = IdTokenListener { told++ }
        auth.addIdTokenListener(internal)
        val refresher = auth.zzc()
        // Registering one internal listener raises the refresher's count to 1 and schedules its
        // refresh task. Removing that listener at the end brings the count back to 0.
        assertEquals(1, refresher.a)
        assertTrue(refresher.b.handler.hasCallbacks(refresher.b.refreshTask))
        auth.zzc(null)
        // The internal listener must have been told exactly once by the zzc(null) call.
        assertEquals(1, told)

        val events = mutableListOf<String>()
        auth.zzb.add(FirebaseAuth.AuthStateListener { events.add("state") })
        auth.zza_2.add(FirebaseAuth.IdTokenListener { events.add("id") })
        auth.signOut()
        // Sign-out must tell ID-token listeners before auth-state listeners, tell the internal
        // listener a second time, delete the stored record and cancel the scheduled refresh. After
        // that, token requests fail with ERROR_NO_SIGNED_IN_USER.
        assertEquals(listOf("id", "state"), events)
        assertEquals(2, told)
        assertFalse(prefs.contains(key))
        assertFalse(refresher.b.handler.hasCallbacks(refresher.b.refreshTask))
        assertEquals("ERROR_NO_SIGNED_IN_USER", errorCode(auth.getAccessToken(false)))

        auth.removeIdTokenListener(internal)
        assertEquals(0, refresher.a)
    }

    @Test
    fun tokenWithinAMinuteOfExpiryOrUnreadableIsNotUsed() {
        // With 59 seconds left the token is inside the one-minute window, so it is reported as
        // expired instead of being returned.
        assertEquals("ERROR_USER_TOKEN_EXPIRED", errorCode(auth(59).getAccessToken(false)))
        prefs.edit().putString(key, "{broken").commit()
        // auth(null) writes nothing, so the broken JSON stays in place. zzi() is then false rather
        // than an exception being thrown.
        assertFalse(auth(null).zzi())
    }

    @Test
    fun backgroundPausesAndForegroundResumesRefresh() {
        // With one listener registered, the refresher has its task scheduled, as the first test
        // shows. Going to the background removes the task and returning puts it back.
        val refresher = auth(3600).apply { addIdTokenListener(IdTokenListener { }) }.zzc()
        val listener = BackgroundStateListener(refresher)
        listener.onBackgroundStateChanged(true)
        assertFalse(refresher.b.handler.hasCallbacks(refresher.b.refreshTask))
        listener.onBackgroundStateChanged(false)
        assertTrue(refresher.b.handler.hasCallbacks(refresher.b.refreshTask))
    }

    @Test
    fun tokenListenerCompletesWithResponseOrDomainError() {
        val first = TaskCompletionSource<Any>()
        // The two constructions put the token into different fields: third for the zza() argument,
        // and first for null with the extra 1.
        RecaptchaTokenListener(com.google.firebase.auth.internal.zza(), first).onSuccess("t0")
        assertEquals("t0", (first.task.result as RecaptchaResponse).third)
        val other = TaskCompletionSource<Any>()
        RecaptchaTokenListener(null, other, 1).onSuccess("t1")
        assertEquals("t1", (other.task.result as RecaptchaResponse).first)

        val denied = TaskCompletionSource<Any>()
        val domainError = FirebaseAuthException("ERROR_UNAUTHORIZED_DOMAIN", "no")
        // ERROR_UNAUTHORIZED_DOMAIN is passed on as the task's exception. Any other failure, such
        // as the offline error, completes the task with a response whose three fields are all
        // null.
        RecaptchaTokenListener(null, denied, 1).onFailure(domainError)
        assertEquals(domainError, denied.task.exception)
        val proceed = TaskCompletionSource<Any>()
        RecaptchaTokenListener(null, proceed, 1).onFailure(IllegalStateException("offline"))
        val response = proceed.task.result as RecaptchaResponse
        assertNull(response.first ?: response.second ?: response.third)
    }

    @Test
    fun listHolderRoundTripsThroughParcel() {
        assertEquals(0, Defaults.defaultMode)
        val a = Bundle().apply { putString("k", "v") }
        val b = Bundle().apply { putInt("n", 3) }
        val parcel = Parcel.obtain()
        // Bundle a appears in both lists. In the reread second list it yields 0 for n because the
        // key is unset there, so the expected order is 3, then 0.
        ListHolder(arrayListOf(a), arrayListOf(b, a)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = ListHolder.CREATOR.createFromParcel(parcel)
        assertEquals("v", (read.primaryList[0] as Bundle).getString("k"))
        assertEquals(listOf(3, 0), read.secondaryList.map { (it as Bundle).getInt("n") })
        // A read position equal to the data size shows that reading consumed exactly what writing
        // produced.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
    }
}
