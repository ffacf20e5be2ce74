/*
 * Mutable model of the app state for the main screen: the selected server and provider, engine
 * state and results, connection mode, VPN, result survey, units and network status, plus ad-free,
 * lab-mode and tablet flags. Every field except the server and provider starts with a non-null
 * default. duplicate builds a deep copy by duplicating each nested model, so a copy can be changed
 * without touching the original. equals and hashCode cover the same eleven fields, which keeps
 * them consistent for value comparison.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.lang.Duplicable;
import com.dranenor.mobile4.app.data.survey.NPSSurveyTestType;

public class RSApp implements Duplicable<RSApp> {
    /**
     * Null until set; duplicate, equals and hashCode all handle a null server and provider.
     */
    private RSServer mServer;
    private RSProvider mProvider;
    private boolean mIsAdFree = false;
    private RSEngine mEngine = new RSEngine();
    private boolean mLabMode = false;
    private boolean mIsTablet = false;
    /**
     * Starts in the uninitialized connection state rather than null; duplicate, equals and
     * hashCode dereference this field directly.
     */
    private RSConnections mRSConnections = RSConnections.createUninitialized();
    private RSVpn mVpn = RSVpn.createDisconnected();
    private RSSurvey mTestResultSurvey = RSSurvey.Companion.defaultProviderSurvey(NPSSurveyTestType.NONE);
    private RSUnitAndScale mUnitAndScale = RSUnitAndScale.Companion.getDefaultRSUnitAndScale();
    private RSNetworkStatus mNetworkStatus = RSNetworkStatus.Companion.getDefaultNetworkStatus();

    /**
     * Flags are copied as they are and nested models are duplicated. The server, provider and
     * unit-and-scale stay null when null, while the engine, connections, VPN, survey and network
     * status are dereferenced and must be non-null here.
     */
    @Override
    public RSApp duplicate() {
        RSApp dup = new RSApp();
        dup.mServer = (mServer == null ? null : mServer.duplicate());
        dup.mProvider = (mProvider == null ? null : mProvider.duplicate());
        dup.mIsAdFree = mIsAdFree;
        dup.mEngine = mEngine.duplicate();
        dup.mLabMode = mLabMode;
        dup.mIsTablet = mIsTablet;
        dup.mRSConnections = mRSConnections.duplicate();
        dup.mVpn = mVpn.duplicate();
        dup.mTestResultSurvey = mTestResultSurvey.duplicate();
        dup.mUnitAndScale = (mUnitAndScale == null ? null : mUnitAndScale.duplicate());
        dup.mNetworkStatus = mNetworkStatus.duplicate();
        return dup;
    }

    /**
     * The primitive flags are compared first. Server, provider, unit-and-scale and network status
     * are compared null-safely; the other nested models use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RSApp app = (RSApp) o;

        if (isAdFree() != app.isAdFree()) {
            return false;
        }
        if (isLabMode() != app.isLabMode()) {
            return false;
        }
        if (isTablet() != app.isTablet()) {
            return false;
        }
        if (getServer() != null ? !getServer().equals(app.getServer())
                                : app.getServer() != null) {
            return false;
        }
        if (getProvider() != null ? !getProvider().equals(app.getProvider())
                                  : app.getProvider() != null) {
            return false;
        }
        if (!getEngine().equals(app.getEngine())) {
            return false;
        }
        if (!mRSConnections.equals(app.mRSConnections)) {
            return false;
        }
        if (!mVpn.equals(app.mVpn)) {
            return false;
        }
        if (mUnitAndScale != null ? !mUnitAndScale.equals(app.mUnitAndScale)
                : app.mUnitAndScale != null) {
            return false;
        }
        if (getNetworkStatus() != null ? !getNetworkStatus().equals(app.getNetworkStatus())
                : app.getNetworkStatus() != null) {
            return false;
        }
        return getTestResultSurvey().equals(app.getTestResultSurvey());
    }

    /**
     * Folds the fields with the multiply-by-31 scheme, using 0 for a null reference and 1 or 0 for
     * each flag. For example, with no server and no provider the result is still 0 before the
     * engine hash is added.
     */
    @Override
    public int hashCode() {
        int result = getServer() != null ? getServer().hashCode() : 0;
        result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
        result = 31 * result + getEngine().hashCode();
        result = 31 * result + mRSConnections.hashCode();
        result = 31 * result + (isAdFree() ? 1 : 0);
        result = 31 * result + (isLabMode() ? 1 : 0);
        result = 31 * result + (isTablet() ? 1 : 0);
        result = 31 * result + mVpn.hashCode();
        result = 31 * result + (getTestResultSurvey().hashCode());
        result = 31 * result + (mUnitAndScale != null ? mUnitAndScale.hashCode() : 0);
        result = 31 * result + ((getNetworkStatus() != null ? getNetworkStatus().hashCode() : 0));
        return result;
    }

    public RSServer getServer() {
        return mServer;
    }

    public void setServer(RSServer mServer) {
        this.mServer = mServer;
    }

    public RSProvider getProvider() {
        return mProvider;
    }

    public void setProvider(RSProvider mProvider) {
        this.mProvider = mProvider;
    }

    public RSEngine getEngine() {
        return mEngine;
    }

    public boolean isAdFree() {
        return mIsAdFree;
    }

    public boolean isLabMode() {
        return mLabMode;
    }

    public void setEngine(RSEngine mEngine) {
        this.mEngine = mEngine;
    }

    public void setAdFree(boolean mIsAdFree) {
        this.mIsAdFree = mIsAdFree;
    }

    public boolean isTablet() {
        return mIsTablet;
    }

    public void setIsTablet(boolean mIsTablet) {
        this.mIsTablet = mIsTablet;
    }

    public void setLabMode(boolean mLabMode) {
        this.mLabMode = mLabMode;
    }

    public RSConnections getConnections() {
        return mRSConnections;
    }

    /**
     * Callers pass a non-null value, since duplicate, equals and hashCode dereference this field.
     */
    public void setConnections(RSConnections RSConnections) {
        this.mRSConnections = RSConnections;
    }

    public RSVpn getVpn() {
        return mVpn;
    }

    public void setVpn(RSVpn RSVpn) {
        this.mVpn = RSVpn;
    }
    
    public RSSurvey getTestResultSurvey() {
        return mTestResultSurvey;
    }

    public void setTestResultSurvey(RSSurvey testResultSurvey) {
        mTestResultSurvey = testResultSurvey;
    }

    public RSUnitAndScale getUnitAndScale() {
        return mUnitAndScale;
    }

    /**
     * Null is allowed here; duplicate, equals and hashCode all check for it.
     */
    public void setUnitAndScale(RSUnitAndScale unitAndScale) {
        this.mUnitAndScale = unitAndScale;
    }

    public RSNetworkStatus getNetworkStatus() {
        return mNetworkStatus;
    }

    public void setNetworkStatus(RSNetworkStatus networkStatus) {
        this.mNetworkStatus = networkStatus;
    }
}
