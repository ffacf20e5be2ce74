/*
 * Java handle for a native name resolver that turns a hostname into resolved addresses.
 * Construction creates the native object and passes an upcast pointer to the INameResolver base,
 * while this class keeps the original pointer and its own ownership flag. delete frees the derived
 * native object when it is owned and then lets the base clean up.
 */
package com.dranenor.sharedsuite.internal;

public class NameResolver extends INameResolver {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    protected NameResolver(long cPtr, boolean cMemoryOwn) {
        // The base is always told it owns its pointer, while the real ownership decision is kept
        // in swigCMemOwnDerived; swigSetCMemOwn keeps the two in step.
        super(libooklasuiteJNI.NameResolver_SWIGSmartPtrUpcast(cPtr), true);
        swigCMemOwnDerived = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(NameResolver obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * After the first call swigCPtr is 0, so later calls, including the one from finalize, skip
     * the native free and only forward to the base.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                swigCMemOwnDerived = false;
                libooklasuiteJNI.delete_NameResolver(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ResolvedAddresses resolveHost(String hostname) {
        long cPtr = libooklasuiteJNI.NameResolver_resolveHost(swigCPtr, this, hostname);
        // A zero pointer from the native call becomes null. Otherwise the returned
        // ResolvedAddresses is marked as owning its native memory.
        return (cPtr == 0) ? null : new ResolvedAddresses(cPtr, true);
    }

    protected void swigSetCMemOwn(boolean own) {
        swigCMemOwnDerived = own;
        super.swigSetCMemOwn(own);
    }

    public NameResolver() {
        this(libooklasuiteJNI.new_NameResolver__SWIG_0(), true);
    }

    public NameResolver(SuiteClock clock, DnsQueryRecorder recorder, DnsConfig dnsConfig) {
        this(libooklasuiteJNI.new_NameResolver__SWIG_1(SuiteClock.getCPtr(clock), clock, DnsQueryRecorder.getCPtr(recorder), recorder, DnsConfig.getCPtr(dnsConfig), dnsConfig), true);
    }

}
