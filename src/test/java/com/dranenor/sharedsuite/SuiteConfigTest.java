package com.dranenor.sharedsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The suite configuration the speed test builds: the latency and LDU modes' rules. */
public class SuiteConfigTest {

    @Test
    public void defaultLduConfigRunsToUpload() throws Exception {
        SuiteConfig config = SuiteConfig.defaultLDUBuilder().buildLDU();
        assertNotNull(config.sessionUUID());
        assertEquals(SuiteRunner.STAGE_TYPE_UPLOAD, config.finalStageType());
    }

    @Test
    public void latencyModeRejectsThroughputStagesAndSession() throws Exception {
        try {
            SuiteConfig.defaultLDUBuilder().buildLatency();
            fail("a latency config with a download stage was built");
        } catch (SuiteConfig.IllegalConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("with download StageConfig"));
        }
        SuiteConfig latency = SuiteConfig.defaultLatencyBuilder()
                .dynamicAlgConfig(DynamicAlgConfig.defaultBuilder().build()).buildLatency();
        assertEquals(SuiteRunner.STAGE_TYPE_LATENCY, latency.finalStageType());
    }

    @Test
    public void lduModeNeedsSessionAndWrapsUnsetProperties() {
        try {
            SuiteConfig.defaultLDUBuilder().sessionUUID(null).buildLDU();
            fail("an LDU config without a session was built");
        } catch (SuiteConfig.IllegalConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("without sessionUUID"));
        }
        try {
            SuiteConfig.defaultLatencyBuilder().buildLatency(); // dynamicAlgConfig unset
            fail("a config with an unset property was built");
        } catch (SuiteConfig.IllegalConfigException e) {
            assertNotNull(e.getCause());
        }
    }
}
