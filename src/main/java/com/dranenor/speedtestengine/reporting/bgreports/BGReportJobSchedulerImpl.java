/*
 * Turns job ids into platform JobInfo entries. Each id maps to the matching kind among the infos
 * given at construction. The entry is built with that info's id and service and an interval from
 * the config, and it is scheduled only when the pending entry differs. The scheduler service is
 * looked up on each call. Unscheduling cancels by the mapped info's id rather than by the id
 * passed in.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Schedules the given jobs with the platform JobScheduler. Jobs are found by kind, so the order in
 * which the infos are passed does not matter.
 */
class BGReportJobSchedulerImpl implements BGReportJobScheduler {

    private final Context mContext;
    private final BGReportJobInfo[] mJobInfos;

    BGReportJobSchedulerImpl(Context context, BGReportJobInfo... jobInfos) {
        mContext = context;
        mJobInfos = jobInfos;
    }

    private JobScheduler jobScheduler() {
        return (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * The manager names a job by its kind (BGREPORT or CONNECT); each scheduler runs the info of
     * that kind it was given, with the info's own id and service (the SDK's differ from the app's).
     */
    private BGReportJobInfo findJobInfo(int jobId) {
        // Any id other than the two connect ids counts as a report job, so BGREPORT and
        // SDK_BGREPORT both pick the first non-connect info given.
        boolean connect = jobId == BGReportJobInfo.CONNECT.id || jobId == BGReportJobInfo.SDK_CONNECT.id;
        for (BGReportJobInfo info : mJobInfos) {
            if (info.isConnectJob == connect) {
                return info;
            }
        }
        return null;
    }

    @Override
    public void ensureJobsScheduled(BGReportConfig config, int... jobIds) {
        JobScheduler scheduler = jobScheduler();
        for (int jobId : jobIds) {
            BGReportJobInfo info = findJobInfo(jobId);
            long interval = info.isConnectJob
                    ? config.getNetworkConnectIntervalMillis()
                    : config.getCreateReportIntervalMillis();
            JobInfo.Builder builder = new JobInfo.Builder(info.id, new ComponentName(mContext, info.getServiceName()))
                    .setPeriodic(interval);
            if (info.isConnectJob) {
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            }
            JobInfo jobInfo = builder.build();
            // Scheduling again would restart the period, so an unchanged job is left alone.
            JobInfo pending = scheduler.getPendingJob(info.id);
            // A change of service also counts as a difference, so moving a kind to another
            // component replaces the pending job even when the interval is the same.
            if (pending == null || pending.getIntervalMillis() != jobInfo.getIntervalMillis()
                    || !pending.getService().equals(jobInfo.getService())) {
                scheduler.schedule(jobInfo);
            }
        }
    }

    @Override
    public void unscheduleJobs(int... jobIds) {
        JobScheduler scheduler = jobScheduler();
        for (int jobId : jobIds) {
            // Cancels by the held info's id, so passing CONNECT cancels SDK_CONNECT when that is
            // the connect info this scheduler holds.
            scheduler.cancel(findJobInfo(jobId).id);
        }
    }
}
