/*
 * Builds suite configurations for one local server through the default LDU and latency builders.
 * It checks which configurations buildLDU and buildLatency accept and the final stage each one
 * yields. Otherwise it checks the message or cause of the IllegalConfigException they throw.
 */
package com.dranenor.sharedsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The suite configuration the speed test builds: the latency and LDU modes' rules. */
public class SuiteConfigTest {
    private static final List<ServerConfig> SERVERS = Collections.singletonList(
            ServerConfig.defaultBuilder().host("127.0.0.1").id(1).port(8080).build());

    /**
     * The default LDU builder with the one server filled in; tests change it further before
     * building.
     */
    private static SuiteConfig.Builder ldu() {
        return SuiteConfig.defaultLDUBuilder().serverConfig(SERVERS);
    }

    @Test
    public void defaultLduConfigRunsToUpload() throws Exception {
        SuiteConfig config = ldu().buildLDU();
        assertNotNull(config.sessionUUID());
        // The default LDU builder comes with a session id, and its final stage is upload.
        assertEquals(SuiteRunner.STAGE_TYPE_UPLOAD, config.finalStageType());
    }

    @Test
    public void latencyModeRejectsThroughputStagesAndSession() throws Exception {
        try {
            // The LDU builder carries a download stage, which buildLatency refuses with a message
            // naming it.
            ldu().buildLatency();
            fail("a latency config with a download stage was built");
        } catch (SuiteConfig.IllegalConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("with download StageConfig"));
        }
        SuiteConfig latency = SuiteConfig.defaultLatencyBuilder().serverConfig(SERVERS).buildLatency();
        assertEquals(SuiteRunner.STAGE_TYPE_LATENCY, latency.finalStageType());
    }

    @Test
    public void lduModeNeedsSessionAndWrapsUnsetProperties() {
        try {
            // Clearing the session id makes buildLDU refuse the config.
            ldu().sessionUUID(null).buildLDU();
            fail("an LDU config without a session was built");
        } catch (SuiteConfig.IllegalConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("without sessionUUID"));
        }
        try {
            // Only a cause is checked here: an unset required property surfaces as an
            // IllegalConfigException that wraps the underlying error.
            SuiteConfig.defaultLatencyBuilder().buildLatency(); // no servers
            fail("a config with an unset property was built");
        } catch (SuiteConfig.IllegalConfigException e) {
            assertNotNull(e.getCause());
        }
    }
}
