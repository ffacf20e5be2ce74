/*
 * Reduces a list of measured values to one number, either the smallest or the arithmetic mean, and
 * picks the rule by name with MINIMUM as the fallback.
 */
package com.obrazo.sdk.tti;

import java.util.Collections;
import java.util.List;

public enum ServerSelectionAlgorithm {
    MINIMUM {
        @Override
        public Double calculate(List<Double> res) {
            if (res == null || res.isEmpty()) return null;
            return Collections.min(res);
        }
    },
    MEAN {
        @Override
        public Double calculate(List<Double> res) {
            // For [10, 20, 30] this returns 20 where MINIMUM returns 10, and null or empty input
            // yields null rather than a number.
            if (res == null || res.isEmpty()) return null;

            double sum = 0;
            for (double v : res) {
                sum += v;
            }

            return sum / res.size();
        }
    };

    public abstract Double calculate(List<Double> res);

    public static ServerSelectionAlgorithm getDefault() {
        return MINIMUM;
    }

    public static ServerSelectionAlgorithm fromString(String s) {
        if (s == null) return getDefault();

        try {
            // Case is ignored, so "mean" gives MEAN, while an unknown name such as "median" falls
            // back to the default.
            return ServerSelectionAlgorithm.valueOf(s.toUpperCase());
        } catch (IllegalArgumentException e) {
            return getDefault();
        }
    }
}
