// Stand-in for Amplify Android (com.amplifyframework:core, not served): the model time types.
package com.amplifyframework.core.model.temporal;

import java.util.Date;

public final class Temporal {
    private Temporal() {
    }

    /** A point in time, in whole seconds since the epoch. */
    public static final class Timestamp implements Comparable<Timestamp> {
        private final long mSecondsSinceEpoch;

        public Timestamp(Date date) {
            mSecondsSinceEpoch = date.getTime() / 1000;
        }

        public long getSecondsSinceEpoch() {
            return mSecondsSinceEpoch;
        }

        @Override
        public int compareTo(Timestamp other) {
            return Long.compare(mSecondsSinceEpoch, other.mSecondsSinceEpoch);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Timestamp && ((Timestamp) other).mSecondsSinceEpoch == mSecondsSinceEpoch;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(mSecondsSinceEpoch);
        }
    }

    /** A date and time. */
    public static final class DateTime implements Comparable<DateTime> {
        private final Date mDate;

        /**
         * Amplify's DateTime is built from a date plus a UTC offset. This one keeps no offset,
         * only a copy of the instant.
         */
        public DateTime(Date date) {
            mDate = new Date(date.getTime());
        }

        @Override
        public int compareTo(DateTime other) {
            return mDate.compareTo(other.mDate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DateTime && ((DateTime) other).mDate.equals(mDate);
        }

        @Override
        public int hashCode() {
            return mDate.hashCode();
        }
    }
}
