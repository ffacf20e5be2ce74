/*
 * Converts a BitSet into JSON that lists the indices of its set bits in ascending order under
 * bits; a null or empty set gives null.
 */
package com.dranenor.speedtestengine.server;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.json.JSONObject;

public class BitSetToJson {
    private static final String TAG = "BitSetToJason";
    protected final ToJsonMixin mMixin;

    public BitSetToJson() {
        mMixin = new ToJsonMixin(TAG);
    }

    public JSONObject toJson(BitSet bitSet) {
        if (bitSet == null || bitSet.isEmpty()) {
            return null;
        }
        final JSONObject json = mMixin.createJsonFor(bitSet);
        final List<Integer> bitsSet = new ArrayList<>();
        // nextSetBit returns -1 once no later bit is set, ending the loop; i++ resumes past the
        // found index, e.g. bits {1,4} yield [1, 4].
        for (int i = 0; (i = bitSet.nextSetBit(i)) >= 0; i++) {
            bitsSet.add(i);
        }
        mMixin.jsonPutNotNullNotEmptySafe(json, "bits", mMixin.convertListToJsonArray(bitsSet));
        return json;
    }
}
