/*
 * Mutable snapshot of one speed test run: ping, minimum ping, jitter, result id, packet-loss
 * counters, a download and an upload transfer result, server, provider, VPN state and a contextual
 * indicator. The transfer results, VPN and contextual indicator start as fresh objects, while
 * server, provider and the boxed numbers start null. duplicate builds a deep copy by duplicating
 * every nested object that is present, so the copy can be edited without touching the original.
 * equals compares all these fields by value, and hashCode combines all of them except the
 * contextual indicator.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.lang.Duplicable;
import com.dranenor.speedtestengine.TestResult;

public class RSTestResult implements Duplicable<RSTestResult> {

    /**
     * Boxed numbers stay null until a setter supplies one; equals and hashCode treat null as a
     * value of its own, so an unset ping never equals a set one.
     */
    private Long mPingValue;
    private Long mMinPingValue;
    private Float mJitterValue;

    private Long mResultId;

    private Integer mPacketLossReceived;
    private Integer mPacketLossSent;

    /**
     * Download, upload, VPN and contextual indicator start non-null, and equals and duplicate call
     * methods on all four without a null check (hashCode on the first three), so these setters
     * must not be given null.
     */
    private RSTransferTestResult mDownloadResult = new RSTransferTestResult();
    private RSTransferTestResult mUploadResult = new RSTransferTestResult();

    private RSServer mServer;
    private RSProvider mProvider;

    /**
     * Starts as a disconnected VPN whose endpoint location is an empty string instead of null.
     */
    private RSVpn mVpn = RSVpn.createDisconnected();

    private RSContextualIndicator mContextualIndicator = new RSContextualIndicator();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RSTestResult result = (RSTestResult) o;

        // Every nullable field uses the same test: two nulls match, null against a value fails,
        // otherwise the value's own equals decides.
        if (getPingValue() != null ? !getPingValue().equals(result.getPingValue()) : result.getPingValue() != null)
            return false;
        if (getMinPingValue() != null ? !getMinPingValue().equals(result.getMinPingValue()) : result.getMinPingValue() != null)
            return false;
        if (getJitterValue() != null ? !getJitterValue().equals(result.getJitterValue()) : result.getJitterValue() != null)
            return false;
        if (getResultId() != null ? !getResultId().equals(result.getResultId()) : result.getResultId() != null)
            return false;
        if (!getDownloadResult().equals(result.getDownloadResult()))
            return false;
        if (!getUploadResult().equals(result.getUploadResult())) return false;
        if (getPacketLossReceived() != null ? !getPacketLossReceived().equals(result.getPacketLossReceived()) : result.getPacketLossReceived() != null)
            return false;
        if (getPacketLossSent() != null ? !getPacketLossSent().equals(result.getPacketLossSent()) : result.getPacketLossSent() != null)
            return false;
        if (getServer() != null ? !getServer().equals(result.getServer()) : result.getServer() != null)
            return false;
        if (getProvider() != null ? !getProvider().equals(result.getProvider()) : result.getProvider() != null)
            return false;

        if (!getContextualIndicator().equals(result.getContextualIndicator())) return false;

        return getVpn().equals(result.getVpn());
    }

    public RSContextualIndicator getContextualIndicator() {
        return mContextualIndicator;
    }

    public RSTransferTestResult getDownloadResult() {
        return mDownloadResult;
    }

    public Float getJitterValue() {
        return mJitterValue;
    }

    public Long getMinPingValue() {
        return mMinPingValue;
    }

    /**
     * Computed on each call from the two raw counters, passed sent first and received second, so
     * it follows any later change to either counter.
     */
    public float getPacketLossPercentage() {
        return TestResult.calculatePacketLoss(getPacketLossSent(), getPacketLossReceived());
    }

    public Integer getPacketLossReceived() {
        return mPacketLossReceived;
    }

    public Integer getPacketLossSent() {
        return mPacketLossSent;
    }

    public Long getPingValue() {
        return mPingValue;
    }

    public RSProvider getProvider() {
        return mProvider;
    }

    public Long getResultId() {
        return mResultId;
    }

    public RSServer getServer() {
        return mServer;
    }

    public RSTransferTestResult getUploadResult() {
        return mUploadResult;
    }

    public RSVpn getVpn() {
        return mVpn;
    }

    @Override
    public int hashCode() {
        // Fields are folded in with the usual 31 multiplier, null counting as 0; the contextual
        // indicator is left out, which still keeps the contract since results that are equal agree
        // on every hashed field.
        int result = getPingValue() != null ? getPingValue().hashCode() : 0;
        result = 31 * result + (getMinPingValue() != null ? getMinPingValue().hashCode() : 0);
        result = 31 * result + (getJitterValue() != null ? getJitterValue().hashCode() : 0);
        result = 31 * result + (getResultId() != null ? getResultId().hashCode() : 0);
        result = 31 * result + getDownloadResult().hashCode();
        result = 31 * result + getUploadResult().hashCode();
        result = 31 * result + (getPacketLossReceived() != null ? getPacketLossReceived().hashCode() : 0);
        result = 31 * result + (getPacketLossSent() != null ? getPacketLossSent().hashCode() : 0);
        result = 31 * result + (getServer() != null ? getServer().hashCode() : 0);
        result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
        result = 31 * result + getVpn().hashCode();
        return result;
    }

    public void setContextualIndicator(RSContextualIndicator contextualIndicator) {
        mContextualIndicator = contextualIndicator;
    }

    public void setDownloadResult(RSTransferTestResult downloadResult) {
        mDownloadResult = downloadResult;
    }

    public void setJitterValue(Float jitterValue) {
        mJitterValue = jitterValue;
    }

    public void setMinPingValue(Long minPingValue) {
        mMinPingValue = minPingValue;
    }

    public void setPacketLossReceived(Integer packetLossReceived) {
        mPacketLossReceived = packetLossReceived;
    }

    public void setPacketLossSent(Integer packetLossSent) {
        mPacketLossSent = packetLossSent;
    }

    public void setPingValue(Long pingValue) {
        mPingValue = pingValue;
    }

    public void setProvider(RSProvider provider) {
        mProvider = provider;
    }

    public void setResultId(Long resultId) {
        mResultId = resultId;
    }

    public void setServer(RSServer server) {
        mServer = server;
    }

    public void setUploadResult(RSTransferTestResult uploadResult) {
        mUploadResult = uploadResult;
    }

    public void setVpn(RSVpn vpn) {
        mVpn = vpn;
    }

    @Override
    public RSTestResult duplicate() {
        // Boxed numbers are immutable and can be shared, while nested objects are duplicated, so
        // appending to the copy's download history or changing its VPN flags leaves this instance
        // unchanged.
        RSTestResult result = new RSTestResult();
        result.setPingValue(getPingValue());
        result.setMinPingValue(getMinPingValue());
        result.setJitterValue(getJitterValue());
        result.setResultId(getResultId());
        result.setPacketLossReceived(getPacketLossReceived());
        result.setPacketLossSent(getPacketLossSent());
        result.setDownloadResult(getDownloadResult().duplicate());
        result.setUploadResult(getUploadResult().duplicate());
        // Server and provider may be null, so they are duplicated only when present; the other
        // nested objects are expected non-null.
        result.setServer(mServer == null ? null : mServer.duplicate());
        result.setProvider(mProvider != null ? mProvider.duplicate() : null);
        result.setVpn(mVpn.duplicate());
        result.setContextualIndicator(getContextualIndicator().duplicate());
        return result;
    }
}
