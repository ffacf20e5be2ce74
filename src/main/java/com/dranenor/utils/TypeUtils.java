package com.dranenor.utils;

public class TypeUtils {

    /**
     * Test whether a given class is either a boolean or a Boolean
     *
     * @param clazz The class to test
     * @return true if this class is either one or the other, false otherwise
     */
    public static boolean isAnyBoolean(Class<?> clazz) {
        // Covers both the primitive and its wrapper class. A null clazz returns false.
        return Boolean.class.equals(clazz) || boolean.class.equals(clazz);
    }

    /**
     * Test whether a given class is an Enum or subclass of Enum
     *
     * @param clazz The class to test
     * @return true if this is an Enum, false otherwise
     */
    public static boolean isEnum(Class<?> clazz) {
        // A null clazz throws NullPointerException. Enum.class itself and constant-specific enum
        // bodies also count.
        return Enum.class.isAssignableFrom(clazz);
    }
}
