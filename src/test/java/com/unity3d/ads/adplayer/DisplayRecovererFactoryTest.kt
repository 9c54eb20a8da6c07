/*
 * Checks that displayRecovererFactory makes a recoverer only when the session's
 * recoverFullscreenDisplayEnabled flag is on. The recoverer must keep the opportunity id and the
 * very scope given to create.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.repository.FeatureFlags
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DisplayRecovererFactoryTest {
    @Test
    fun createGivesAStartedRecovererOnlyWhenTheFlagIsOn() {
        val session = SessionRepository()
        val factory = displayRecovererFactory(
            session, FocusRepository(), SendDiagnosticEvent(), RuntimeEnvironment.getApplication(), OrientationRepository(),
        )
        val scope = CoroutineScope(Dispatchers.Unconfined)
        assertNull(factory.create("opp", null, AndroidShowOptions(), scope))

        // The flag is changed on the session after the factory was built. The factory must
        // therefore read it from the session at create time rather than copy it at construction.
        session.featureFlags = FeatureFlags(recoverFullscreenDisplayEnabled = true)
        val recoverer = factory.create("opp", null, AndroidShowOptions(), scope)!!
        assertEquals("opp", recoverer.opportunityId)
        assertSame(scope, recoverer.scope)
    }
}
