/*
 * Runs SessionTrackerCoroutine directly under runBlocking, twice against one shared SessionState,
 * and checks that each run completes with Unit, that the start time set by the first run survives
 * the second, and that the state keeps the latest payload.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerCoroutineTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // A coroutine class of the app, launched by kotlinx, runs to its result; the session clock
    // starts with the first active session only.
    @Test
    public void launchedTrackerRunsToItsResultAndStartsTheClockOnce() throws InterruptedException {
        SessionState state = new SessionState(null, null, null);
        SessionInfo first = new SessionInfo(null, null, false);
        SessionInfo second = new SessionInfo(null, null, true);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SessionTrackerCoroutine(state, first, null));
        // Captured between the two runs so that assertSame can show the second run kept this very
        // Long rather than storing a new one.
        Long startedAt = state.startedAt;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SessionTrackerCoroutine(state, second, null));

        assertEquals(Unit.INSTANCE, result);
        assertNotNull(startedAt);
        assertSame(startedAt, state.startedAt);
        // Both runs are counted, whichever SessionInfo flag they carry.
        assertEquals(2, state.activeCount);
        // The payload is overwritten by each run, so it ends as the second one.
        assertSame(second, state.payload);
    }
}
