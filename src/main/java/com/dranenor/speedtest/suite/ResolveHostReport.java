/*
 * Collects entries in insertion order, each holding an IP string, a SuiteError, or both. An entry
 * is either built from a raw code and message by createAndAddEntry or passed in ready-made through
 * addEntry. duplicate makes a deep copy by duplicating every entry and its error, so the copy
 * shares no mutable entry with the original.
 */
package com.dranenor.speedtest.suite;

import android.text.TextUtils;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.lang.Duplicable;

import java.util.ArrayList;
import java.util.List;

@NativeCallable
public class ResolveHostReport implements Duplicable<ResolveHostReport> {
    private final ArrayList<ReportEntry> mReport;

    @NativeCallable
    public static class ReportEntry implements Duplicable<ReportEntry> {
        private String mIpAddress;
        private SuiteError mError;

        public ReportEntry() {}

        public ReportEntry(String ipAddress) {
            mIpAddress = ipAddress;
        }

        public String getIpAddress() {
            return mIpAddress;
        }

        public void setIpAddress(String ipAddress) {
            mIpAddress = ipAddress;
        }

        public SuiteError getError() {
            return mError;
        }

        public void setError(SuiteError error) {
            mError = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ReportEntry that = (ReportEntry) o;

            if (mIpAddress != null ? !mIpAddress.equals(that.mIpAddress) : that.mIpAddress != null)
                return false;
            return mError != null ? mError.equals(that.mError) : that.mError == null;
        }

        @Override
        public int hashCode() {
            int result = mIpAddress != null ? mIpAddress.hashCode() : 0;
            result = 31 * result + (mError != null ? mError.hashCode() : 0);
            return result;
        }

        @Override
        public ReportEntry duplicate() {
            ReportEntry entry = new ReportEntry(mIpAddress);
            if (mError != null) {
                entry.setError(mError.duplicate());
            }
            return entry;
        }
    }

    public ResolveHostReport() {
        mReport = new ArrayList<>();
    }

    public void createAndAddEntry(String ipAddress, int errorCode, String errorMessage) {
        ReportEntry entry = createEntry(ipAddress, errorCode, errorMessage);
        mReport.add(entry);
    }

    private ReportEntry createEntry(String ipAddress, int errorCode, String errorMessage) {
        ReportEntry entry = new ReportEntry();

        // TextUtils.isEmpty treats null and "" alike. With neither an address nor a nonzero code,
        // the entry gets error code -1 and a fixed message, so it is never blank.
        if (TextUtils.isEmpty(ipAddress) && errorCode == 0) {
            // Illegal state
            entry.setError(new SuiteError(-1, "Entry created with no ip or error"));
            return entry;
        }

        if (!TextUtils.isEmpty(ipAddress)) {
            entry.setIpAddress(ipAddress);
        }

        // A zero code means no error. So (address, 0, any message) yields an entry with only the
        // address, and the message is ignored unless the code is nonzero.
        if (errorCode != 0) {
            entry.setError(new SuiteError(errorCode, errorMessage));
        }

        return entry;
    }

    public void addEntry(final ReportEntry entry) {
        mReport.add(entry);
    }

    /**
     * Returns the live list, so changes made through it alter this report and its equals and
     * hashCode.
     */
    public List<ReportEntry> getEntries() {
        return mReport;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResolveHostReport report = (ResolveHostReport) o;

        return mReport != null ? mReport.equals(report.mReport) : report.mReport == null;
    }

    @Override
    public int hashCode() {
        return mReport != null ? mReport.hashCode() : 0;
    }

    @Override
    public ResolveHostReport duplicate() {
        ResolveHostReport cp = new ResolveHostReport();
        for (ReportEntry entry : mReport) {
            cp.addEntry(entry.duplicate());
        }
        return cp;
    }
}
