/*
 * Configuration for a packet-loss stage, held in native memory and exposed as a StageConfig. Each
 * constructor overload calls its own native constructor and takes ownership of the result. The
 * base receives an upcast pointer with the same ownership flag, so both levels agree on who frees
 * the memory. swigRelease hands the raw pointer to a caller and detaches this wrapper.
 */
package com.dranenor.sharedsuite.internal;

public class PacketLoss extends StageConfig {
    private transient long swigCPtr;

    protected PacketLoss(long cPtr, boolean cMemoryOwn) {
        super(libooklasuiteJNI.PacketLoss_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(PacketLoss obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Ownership is cleared before delete, so delete only zeroes the pointer and never frees the
     * native object, whose address is then returned. A null argument returns 0, and a non-owning
     * wrapper throws instead of handing over a pointer it does not own.
     */
    protected static long swigRelease(PacketLoss obj) {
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

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                libooklasuiteJNI.delete_PacketLoss(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Each shorter overload below drops the last remaining parameter in turn (timeout, then ttl,
     * then delay, then count) and calls a separate native constructor.
     */
    public PacketLoss(long packets, long sendDelayNanos, int ttl, double sendTimeoutSeconds) {
        this(libooklasuiteJNI.new_PacketLoss__SWIG_0(packets, sendDelayNanos, ttl, sendTimeoutSeconds), true);
    }

    public PacketLoss(long packets, long sendDelayNanos, int ttl) {
        this(libooklasuiteJNI.new_PacketLoss__SWIG_1(packets, sendDelayNanos, ttl), true);
    }

    public PacketLoss(long packets, long sendDelayNanos) {
        this(libooklasuiteJNI.new_PacketLoss__SWIG_2(packets, sendDelayNanos), true);
    }

    public PacketLoss(long packets) {
        this(libooklasuiteJNI.new_PacketLoss__SWIG_3(packets), true);
    }

    public PacketLoss() {
        this(libooklasuiteJNI.new_PacketLoss__SWIG_4(), true);
    }

    public PacketLoss(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t configuration) {
        this(libooklasuiteJNI.new_PacketLoss__SWIG_5(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(configuration)), true);
    }

}
