/*
 * Mutable record of one ping result kept in native memory: protocol, major, minor, patch and build
 * values, success flag, errors, address and server details, latency, jitter and the individual
 * samples. Every getter and setter goes straight to the native field through swigCPtr, so nothing
 * is cached on the Java side. Getters differ in ownership: the errors and the JSON tree come back
 * as owning wrappers, while ipInfo, server and pings come back as non-owning wrappers or null.
 */
package com.dranenor.sharedsuite.internal;

public class PingDetails {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected PingDetails(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(PingDetails obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Clearing swigCMemOwn before delete means the native PingDetails is not freed, and its
     * address goes to the caller instead.
     */
    protected static long swigRelease(PingDetails obj) {
        long ptr = 0;
        if (obj != null) {
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Frees native memory only when owned, then zeroes the pointer so any later call, including
     * from finalize, does nothing. Unlike the derived wrappers, it has no base class to forward
     * to.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                libooklasuiteJNI.delete_PingDetails(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public TestProtocol getProtocol() {
        return TestProtocol.swigToEnum(libooklasuiteJNI.PingDetails_protocol_get(swigCPtr, this));
    }

    public void setProtocol(TestProtocol value) {
        // Stores the enum's integer code; a null value throws NullPointerException before any
        // native call.
        libooklasuiteJNI.PingDetails_protocol_set(swigCPtr, this, value.swigValue());
    }

    public void setBuild(String value) {
        libooklasuiteJNI.PingDetails_build_set(swigCPtr, this, value);
    }

    public String getBuild() {
        return libooklasuiteJNI.PingDetails_build_get(swigCPtr, this);
    }

    public void setMajor(long value) {
        libooklasuiteJNI.PingDetails_major_set(swigCPtr, this, value);
    }

    public long getMajor() {
        return libooklasuiteJNI.PingDetails_major_get(swigCPtr, this);
    }

    public void setMinor(long value) {
        libooklasuiteJNI.PingDetails_minor_set(swigCPtr, this, value);
    }

    public long getMinor() {
        return libooklasuiteJNI.PingDetails_minor_get(swigCPtr, this);
    }

    public void setPatch(long value) {
        libooklasuiteJNI.PingDetails_patch_set(swigCPtr, this, value);
    }

    public long getPatch() {
        return libooklasuiteJNI.PingDetails_patch_get(swigCPtr, this);
    }

    public void setError(Error value) {
        // Passes both the pointer and the Java object; a null Error is sent as pointer 0 through
        // getCPtr.
        libooklasuiteJNI.PingDetails_error_set(swigCPtr, this, Error.getCPtr(value), value);
    }

    public Error getError() {
        // Each call builds a new wrapper marked as owning, so that wrapper's delete or finalize
        // frees the native pointer this call returned.
        return new Error(libooklasuiteJNI.PingDetails_error_get(swigCPtr, this), true);
    }

    public void setSuccess(boolean value) {
        libooklasuiteJNI.PingDetails_success_set(swigCPtr, this, value);
    }

    public boolean getSuccess() {
        return libooklasuiteJNI.PingDetails_success_get(swigCPtr, this);
    }

    public void setIpInfo(IpInfo value) {
        libooklasuiteJNI.PingDetails_ipInfo_set(swigCPtr, this, IpInfo.getCPtr(value), value);
    }

    public IpInfo getIpInfo() {
        long cPtr = libooklasuiteJNI.PingDetails_ipInfo_get(swigCPtr, this);
        // Returns null for a zero pointer. Otherwise the wrapper is non-owning, so deleting it
        // never frees the native memory behind it.
        return (cPtr == 0) ? null : new IpInfo(cPtr, false);
    }

    public void setServer(Server value) {
        libooklasuiteJNI.PingDetails_server_set(swigCPtr, this, Server.getCPtr(value), value);
    }

    public Server getServer() {
        long cPtr = libooklasuiteJNI.PingDetails_server_get(swigCPtr, this);
        // Follows the same rule as getIpInfo: null on a zero pointer, otherwise a non-owning
        // wrapper.
        return (cPtr == 0) ? null : new Server(cPtr, false);
    }

    public void setLatency(double value) {
        libooklasuiteJNI.PingDetails_latency_set(swigCPtr, this, value);
    }

    public double getLatency() {
        return libooklasuiteJNI.PingDetails_latency_get(swigCPtr, this);
    }

    public void setJitter(double value) {
        libooklasuiteJNI.PingDetails_jitter_set(swigCPtr, this, value);
    }

    public double getJitter() {
        return libooklasuiteJNI.PingDetails_jitter_get(swigCPtr, this);
    }

    public void setTcpError(Error value) {
        libooklasuiteJNI.PingDetails_tcpError_set(swigCPtr, this, Error.getCPtr(value), value);
    }

    public Error getTcpError() {
        // Follows the same rule as getError: each call returns a new owning wrapper.
        return new Error(libooklasuiteJNI.PingDetails_tcpError_get(swigCPtr, this), true);
    }

    public void setRemoteIp(String value) {
        libooklasuiteJNI.PingDetails_remoteIp_set(swigCPtr, this, value);
    }

    public String getRemoteIp() {
        return libooklasuiteJNI.PingDetails_remoteIp_get(swigCPtr, this);
    }

    public void setPings(SWIGTYPE_p_std__vectorT_double_t value) {
        libooklasuiteJNI.PingDetails_pings_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_double_t.getCPtr(value));
    }

    public SWIGTYPE_p_std__vectorT_double_t getPings() {
        long cPtr = libooklasuiteJNI.PingDetails_pings_get(swigCPtr, this);
        // The samples come back as an opaque vector handle with no accessors in this class. It is
        // null on zero and non-owning, like getIpInfo.
        return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_double_t(cPtr, false);
    }

    public PingDetails() {
        this(libooklasuiteJNI.new_PingDetails(), true);
    }

    public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
        // Returns a wrapper marked as owning, so deleting or finalizing it frees the native tree
        // this call produced.
        return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.PingDetails_toJsonTree(swigCPtr, this), true);
    }

}
