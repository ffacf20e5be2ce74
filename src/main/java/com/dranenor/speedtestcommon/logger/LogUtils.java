/*
 * Builds short strings for log lines: exception cause chains as "Type: message" entries, object
 * identity tags, and joins of arbitrary values that drop nulls and empty strings. causeChain
 * formats each Throwable through formatTypeColonMessageOrStrNull, collects the results in
 * joinTypeColonMessage, and joins them through the Iterator form of joinIfValue, which relies on
 * strOrEmpty to turn null items into skipped empty strings.
 */
package com.dranenor.speedtestcommon.logger;

import android.text.TextUtils;

import com.google.common.base.Throwables;
import com.dranenor.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class LogUtils {

    public static String causeChain(Throwable throwable, String fallback) {
        if (throwable != null) {
            // Guava returns the throwable itself followed by each cause in turn, down to the root
            // cause.
            final List<Throwable> throwableList = Throwables.getCausalChain(throwable);
            String causalChain = joinTypeColonMessage("\n", throwableList);
            // An empty join also returns the fallback.
            if (!TextUtils.isEmpty(causalChain)) {
                return causalChain;
            }
        }
        return fallback;
    }

    /**
     * Returns the Class of o and the object's identity hash.
     *
     * Can be used when creating log statements related to an instance to
     * differentiate the instance.
     *
     * @param o The object to use
     * @return Returns a String with the format of "ClassSimpleName@hashcode", or "null" if o is null
     */
    /**
     * A value for a log line: its own description, or "null".
     */
    public static String describe(Object o) {
        return String.valueOf(o);
    }

    /**
     * Uses System.identityHashCode rather than hashCode so two distinct but equal instances still
     * print differently, as "Carrier@" followed by each instance's identity hash.
     */
    public static String classAndIdentity(Object o) {
        if (o == null) {
            return "null";
        }
        final Class<?> cls = o.getClass();
        return cls.getSimpleName() + "@" + System.identityHashCode(o);
    }

    public static String formatTypeColonMessageOr(Throwable throwable, String fallback) {
        if (throwable == null) {
            return fallback;
        }
        return formatTypeColonMessageUnsafe(throwable);
    }

    public static String formatTypeColonMessageOrStrNull(Throwable throwable) {
        return formatTypeColonMessageOr(throwable, "null");
    }

    /**
     * The caller must pass a non-null throwable, since getClass is called at once;
     * formatTypeColonMessageOr does that check. IOException("timeout") gives "IOException:
     * timeout", and a null or empty message gives just "IOException".
     */
    private static String formatTypeColonMessageUnsafe(Throwable throwable) {
        // if we can not be sure that type has a value then checks should be added before appending
        StringBuilder sb = new StringBuilder(throwable.getClass().getSimpleName());
        String message = throwable.getMessage();
        if (!TextUtils.isEmpty(message)) {
            sb.append(": ");
            sb.append(message);
        }
        return sb.toString();
    }

    /**
     * Skips null items and items whose toString is empty, and puts the separator only between kept
     * items: joinIfValue(",", "a", null, "", "b") gives "a,b"; a null array gives an empty string.
     */
    public static String joinIfValue(String separator, Object ... itemsOrNulls) {
        StringBuilder sb = new StringBuilder();
        if (itemsOrNulls != null) {
            boolean first = true;
            for (Object itemOrNull : itemsOrNulls) {
                String str = strOrEmpty(itemOrNull);
                if (!TextUtils.isEmpty(str)) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(separator);
                    }
                    sb.append(str);
                }
            }
        }
        return sb.toString();
    }

    /**
     * A null iterable becomes a null iterator, which the Iterator overload turns into an empty
     * string.
     */
    public static <T> String joinIfValue(String separator, Iterable<T> itemsOrNulls) {
        final Iterator<T> iterator = itemsOrNulls == null
                ? null
                : itemsOrNulls.iterator();

        return joinIfValue(separator, iterator);
    }

    public static <T> String joinIfValue(String separator, Iterator<T> itemsOrNulls) {
        if (itemsOrNulls == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        while (itemsOrNulls.hasNext()) {
            T itemOrNull = itemsOrNulls.next();
            String str = strOrEmpty(itemOrNull);
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            if (first) {
                first = false;
            } else {
                sb.append(separator);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    public static String joinTypeColonMessage(String separator, Iterable<Throwable> throwables) {
        ArrayList<String> strings = new ArrayList<>(4);
        for (Throwable throwable : throwables) {
            // Null entries in the list are written as the word null rather than skipped.
            strings.add(formatTypeColonMessageOrStrNull(throwable));
        }
        return joinIfValue(separator, strings);
    }

    public static String keysAsString(JSONObject jsonObject) {
        if (jsonObject == null) {
            return "null";
        }
        List<String> keys = CollectionUtils.toList(jsonObject.keys());
        // Example: an object with keys a and b gives "{a,b}", in the order JSONObject.keys yields
        // them; an empty object gives "{}".
        return "{" + joinIfValue(",", keys) + "}";
    }

    public static String strOrEmpty(Object itemOrNull) {
        return (itemOrNull == null)
            ? ""
            : itemOrNull.toString();
    }
}
