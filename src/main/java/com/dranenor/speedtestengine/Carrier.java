/*
 * Immutable value holding four strings, mcc, mnc, id and name, any of which may be null, with a
 * copy constructor and value equality over all four.
 */
package com.dranenor.speedtestengine;

public class Carrier {

    private final String mMcc;
    private final String mMnc;

    private final String mId;
    private final String mName;

    public Carrier(String mcc, String mnc, String id, String name) {
        mMcc = mcc;
        mMnc = mnc;
        mId = id;
        mName = name;
    }

    /**
     * Copies through the getters; since Strings are immutable, the copy shares nothing mutable
     * with the source.
     */
    public Carrier(Carrier carrier) {
        this(carrier.getMcc(), carrier.getMnc(), carrier.getId(), carrier.getName());
    }

    public String getMcc() {
        return mMcc;
    }

    public String getMnc() {
        return mMnc;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Carrier carrier = (Carrier) o;

        // Each check treats two nulls as equal and a null against a non-null as different.
        if (mMcc != null ? !mMcc.equals(carrier.mMcc) : carrier.mMcc != null) return false;
        if (mMnc != null ? !mMnc.equals(carrier.mMnc) : carrier.mMnc != null) return false;
        if (mId != null ? !mId.equals(carrier.mId) : carrier.mId != null) return false;
        return mName != null ? mName.equals(carrier.mName) : carrier.mName == null;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and each running total is multiplied by 31 before the next
        // field's hash is added.
        int result = mMcc != null ? mMcc.hashCode() : 0;
        result = 31 * result + (mMnc != null ? mMnc.hashCode() : 0);
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }
}
