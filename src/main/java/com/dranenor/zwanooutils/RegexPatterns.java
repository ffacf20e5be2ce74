/*
 * Checks strings against one precompiled dotted-quad IPv4 pattern.
 */
package com.dranenor.zwanooutils;

import java.util.regex.Pattern;

public class RegexPatterns {

    /**
     * Matches 0 to 255 with no leading zeros: '255' takes the first branch, '249' the second,
     * '199' the third, and '7' or '99' the last, while '256' and '01' match none.
     */
    private static final String OCTET = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])";

    private static final Pattern IPV4_ADDRESS =
            Pattern.compile("^" + OCTET + "(\\." + OCTET + "){3}$");

    /**
     * True for a dotted IPv4 address such as "192.0.2.1"; false for IPv6, host names and null.
     */
    public static boolean isValidIpAddress(String address) {
        return address != null && IPV4_ADDRESS.matcher(address).matches();
    }
}
