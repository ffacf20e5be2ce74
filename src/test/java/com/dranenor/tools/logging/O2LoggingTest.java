/*
 * Checks how O2DevMetrics and O2EventLog fan out to one Recorder that is registered with both,
 * then checks CrashingDevMetricsLogger's thresholds on their own. Recorder implements both
 * context-aware logger interfaces and turns every call into a line of text. That lets a whole
 * sequence of calls, in order, be compared with a single expected list.
 */
package com.dranenor.tools.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import com.dranenor.tools.logging.android.ContextSpecificDevMetricsLogger;
import com.dranenor.tools.logging.android.ContextSpecificEventLogger;
import com.dranenor.tools.logging.android.CrashingDevMetricsLogger;
import com.dranenor.tools.logging.android.O2Logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The logging rules the app's start sets up: dev metrics and events reach each registered logger
 * once, context-aware loggers get the context, and the debug logger crashes at its level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class O2LoggingTest {

    /** A sink that writes down what reaches it. */
    static class Recorder implements ContextSpecificDevMetricsLogger, ContextSpecificEventLogger {
        /**
         * Holds the calls in arrival order, each as its kind followed by its arguments.
         */
        final List<String> calls = new ArrayList<>();

        @Override public String id() { return "recorder"; }
        /**
         * The package name is kept so the expected line can be built from the same application.
         */
        @Override public void initialize(Context context) { calls.add("context " + context.getPackageName()); }
        @Override public void info(String msg, String info, String extraInfo) { calls.add("info " + msg + " " + info + " " + extraInfo); }
        @Override public void watch(String msg, String info, String extraInfo) { calls.add("watch " + msg + " " + info + " " + extraInfo); }
        @Override public void alarm(Throwable t) { calls.add("alarm " + t.getMessage()); }
        @Override public void putProperty(String key, Object value) { calls.add("property " + key + "=" + value); }
        @Override public void setUserId(String userId) { calls.add("user " + userId); }
        @Override public void addEvent(String eventName, Map<String, ?> attrs) { calls.add("event " + eventName + " " + attrs); }
        @Override public void addAttr(String attrName, String attrValue) { calls.add("attr " + attrName + "=" + attrValue); }
        @Override public void incrementAttrValue(String attrName) { calls.add("increment " + attrName); }
    }

    @Test
    public void metricsAndEventsReachEachLoggerOnceAndContextAwareOnesGetTheContext() {
        Recorder recorder = new Recorder();
        // Adding the same recorder a second time must not double later calls, and the expected
        // list holds each metric only once.
        O2DevMetrics.addLogger(recorder);
        O2DevMetrics.addLogger(recorder);
        O2EventLog.addLogger(recorder);
        // The expected list starts with two context lines, both before any metric, for a recorder
        // that sits in two registries.
        O2Logging.initO2Logging(RuntimeEnvironment.getApplication());

        // A watch with only a message reaches the logger with null info and extraInfo, which gives
        // "watch stalled null null".
        O2DevMetrics.watch("stalled");
        O2DevMetrics.alarm(new IllegalStateException("broken"));
        O2DevMetrics.putProperty("tab", 2);
        O2EventLog.addEvent("test_started");
        // LinkedHashMap keeps tests before carrier, so the attr lines arrive in a known order. The
        // null value must pass through as "carrier=null".
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("tests", 5);
        attrs.put("carrier", null);
        O2EventLog.addAttrs(attrs);

        String context = "context " + RuntimeEnvironment.getApplication().getPackageName();
        // addEvent without attributes must reach the logger with an empty map, which prints as {}.
        assertEquals(Arrays.asList(context, context, "watch stalled null null", "alarm broken", "property tab=2",
                "event test_started {}", "attr tests=5", "attr carrier=null"), recorder.calls);
        // loggersOfType hands back the registered instance itself, first in the list for the
        // Recorder type.
        assertSame(recorder, O2DevMetrics.loggersOfType(Recorder.class).get(0));
    }

    @Test
    public void debugLoggerCrashesAtItsLevelAndAbove() {
        // With watch as its level, info below that level passes and watch throws.
        CrashingDevMetricsLogger atWatch = new CrashingDevMetricsLogger("watch");
        atWatch.info("fine", null, null);
        IllegalStateException watched = assertThrows(IllegalStateException.class,
                () -> atWatch.watch("stalled", null, "twice"));
        // The exception's message names the level. Its cause joins the message and extraInfo with
        // ": " and leaves out the null info.
        assertEquals("O2DevMetrics watch", watched.getMessage());
        assertEquals("stalled: twice", watched.getCause().getMessage());

        // The logger made without an argument crashes only at alarm, so watch passes, and alarm
        // keeps the given throwable itself as the cause.
        CrashingDevMetricsLogger atAlarm = new CrashingDevMetricsLogger();
        atAlarm.watch("stalled", null, null);
        RuntimeException cause = new RuntimeException("broken");
        assertSame(cause, assertThrows(IllegalStateException.class, () -> atAlarm.alarm(cause)).getCause());
    }
}
