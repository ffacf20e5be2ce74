/*
 * Represents two request methods as singleton instances carrying a name and an integer code: GET
 * is 0 and POST is 1, assigned from a static counter in declaration order. swigToEnum maps a code
 * back to its instance by indexing into swigValues, falls back to a scan, and throws for any other
 * code.
 */
package com.dranenor.sharedsuite.internal;

public final class Method {

    public final static Method GET = new Method("GET");
    public final static Method POST = new Method("POST");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * For example, 1 returns POST by direct index, while 2 or -1 fails the bounds test, finds no
     * match in the scan, and throws IllegalArgumentException.
     */
    public static Method swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + Method.class + " with value " + swigValue);
    }

    private Method(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private Method(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private Method(String swigName, Method swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    private static Method[] swigValues = { GET, POST };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
