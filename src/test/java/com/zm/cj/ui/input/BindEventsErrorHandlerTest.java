/*
 * Checks that the stream error handler logs the error it is given under the tag CJ at error level,
 * with the same exception attached so its trace is kept.
 */
package com.zm.cj.ui.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BindEventsErrorHandlerTest {

    @Test
    public void logsTheStreamErrorWithItsTrace() {
        IllegalStateException error = new IllegalStateException("bind failed");
        BindEventsErrorHandler.INSTANCE.invoke(error);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CJ");
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(Log.ERROR, last.type);
        // assertSame demands that very exception object, not a wrapper.
        assertSame(error, last.throwable);
    }
}
