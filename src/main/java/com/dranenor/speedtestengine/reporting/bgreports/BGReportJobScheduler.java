/*
 * Declares how the background report jobs are kept in the platform scheduler, and names the four
 * job kinds with their ids. Each kind's service name is set at runtime through setServiceName and
 * is null until then.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

/**
 * Keeps the periodic background report jobs scheduled as the config asks.
 */
public interface BGReportJobScheduler {

    /**
     * Schedules each job, or schedules it again when its interval in the config changed.
     */
    void ensureJobsScheduled(BGReportConfig config, int... jobIds);

    void unscheduleJobs(int... jobIds);

    /**
     * One periodic job. The service that runs it is named by the module that provides the info.
     */
    enum BGReportJobInfo {
        BGREPORT(1, false),
        CONNECT(2, true),
        SDK_BGREPORT(3, false),
        SDK_CONNECT(4, true);

        public final int id;
        /**
         * A connect job needs a network and runs at the network connect interval; the others run
         * at the create report interval.
         */
        public final boolean isConnectJob;
        /**
         * An enum constant is a single shared instance, so the last setServiceName call wins for
         * every user of that kind.
         */
        private String mServiceName;

        BGReportJobInfo(int id, boolean isConnectJob) {
            this.id = id;
            this.isConnectJob = isConnectJob;
        }

        public String getServiceName() {
            return mServiceName;
        }

        public void setServiceName(String serviceName) {
            mServiceName = serviceName;
        }
    }
}
