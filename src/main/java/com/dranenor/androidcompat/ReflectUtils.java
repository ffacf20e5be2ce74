/*
 * Wraps Java reflection so that callers get a ValueOrFailure either way. call and getFieldValue
 * both locate a member by walking the target's class chain and make it accessible. They then read
 * the member and check its type against the class the caller passed.
 */
package com.dranenor.androidcompat;

import com.dranenor.framework.ValueOrFailure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches platform members that the SDK hides or that older releases lack. Every problem (missing
 * member, wrong type, blocked access, a throwing method) comes back as a failed value, never as an
 * exception.
 */
public class ReflectUtils {

    /**
     * Calls the no-argument method {@code methodName} on {@code target}.
     */
    public static <T> ValueOrFailure<T> call(Object target, Class<T> returnType, String methodName) {
        return call(target, returnType, methodName, new Class<?>[0], new Object[0]);
    }

    /**
     * Calls {@code methodName(argTypes)} on {@code target}, which may be public, inherited or
     * declared privately by the class or one of its superclasses. The result must be null or an
     * instance of {@code returnType} (boxed, for methods that return a primitive).
     */
    @SuppressWarnings("unchecked")
    public static <T> ValueOrFailure<T> call(Object target, Class<T> returnType, String methodName,
            Class<?>[] argTypes, Object[] args) {
        try {
            // Searches the class chain for a declared method first, then public ones; if none
            // matches, NoSuchMethodException is thrown and caught below.
            final Method method = findMethod(target.getClass(), methodName, argTypes);
            // Needed for private or protected methods; where the runtime blocks access it throws,
            // and the catch turns that into a failure.
            method.setAccessible(true);
            final Object result = method.invoke(target, args);
            // returnType must be the boxed class for primitive methods: isInstance is false for
            // every primitive class, so an int method checked against int.class fails here.
            if (result != null && !returnType.isInstance(result)) {
                return ValueOrFailure.createFail(new ClassCastException(
                        methodName + " returned " + result.getClass() + ", not " + returnType));
            }
            return ValueOrFailure.createOk((T) result);
        } catch (Exception | LinkageError e) {
            return ValueOrFailure.createFail(e);
        }
    }

    /**
     * Reads the field {@code fieldName} of {@code target}, declared by its class or a superclass.
     * The field must be declared with exactly {@code fieldType} (int.class for an int field).
     */
    @SuppressWarnings("unchecked")
    public static <T> ValueOrFailure<T> getFieldValue(Object target, Class<T> fieldType,
            String fieldName) {
        try {
            final Field field = findField(target.getClass(), fieldName);
            // Compares the declared type exactly, so an int field needs int.class; Integer.class
            // fails here even though get returns an Integer.
            if (field.getType() != fieldType) {
                return ValueOrFailure.createFail(new NoSuchFieldException(
                        fieldName + " is a " + field.getType() + ", not " + fieldType));
            }
            field.setAccessible(true);
            return ValueOrFailure.createOk((T) field.get(target));
        } catch (Exception | LinkageError e) {
            return ValueOrFailure.createFail(e);
        }
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>[] argTypes)
            throws NoSuchMethodException {
        // getDeclaredMethod sees private members but not inherited ones, so the walk goes up class
        // by class and the nearest declaration wins.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, argTypes);
            } catch (NoSuchMethodException ignored) {
                // Look in the superclass.
            }
        }
        // Falls back to public methods, which include those declared by interfaces.
        return cls.getMethod(name, argTypes);
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            }
        }
        throw new NoSuchFieldException(name);
    }
}
