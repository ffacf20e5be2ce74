/*
 * Writes comma-separated text as UTF-8 to a stream. The header row is written at construction.
 * After that, callers fetch the shared row writer, fill columns left to right and end each row,
 * which joins a fixed-width buffer with commas and prints it as one line. Column values pass
 * through quote doubling and comma wrapping, while the headers are printed as given. The buffer
 * width is fixed by the header count, so every data row has that many fields.
 */
package com.dranenor.mobile4.useractions.sharing;

import android.text.TextUtils;

import com.dranenor.utils.IOUtils;

import java.io.Closeable;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class CsvWriter implements Closeable {

    private PrintStream mInternalWriter;
    // Record for current row as it is built
    private String[] mBuffer;
    private CsvRowWriter mCsvRowWriter;

    class CsvRowWriter {

        /**
         * Next column to fill. getRowWriter creates one row writer lazily and then keeps reusing
         * it, so this index is shared by all of its callers.
         */
        private int mIndex = 0;

        /**
         * Each nextColumn overload fills the current column and advances the index. Writing more
         * columns than there are headers throws ArrayIndexOutOfBoundsException, and columns left
         * unset before endRow are written as empty fields.
         */
        CsvRowWriter nextColumn(String rhs) {
            setColumnData(mIndex++, (rhs == null) ? "" : rhs);
            return this;
        }

        CsvRowWriter nextColumn(Object rhs) {
            setColumnData(mIndex++, (rhs != null) ? rhs.toString() : "");
            return this;
        }

        CsvRowWriter nextColumn(String format, Object... args) {
            setColumnData(mIndex++, String.format(format, args));
            return this;
        }

        CsvRowWriter nextColumn(Locale locale, String format, Object... args) {
            setColumnData(mIndex++, String.format(locale, format, args));
            return this;
        }

        /**
         * The row must be printed before the index is rewound; nextRow also blanks the buffer for
         * the next row.
         */
        void endRow() {
            nextRow();
            reset();
        }

        void reset() {
            mIndex = 0;
        }
    }

    CsvWriter(OutputStream os, String... columnHeaders) {
        if (columnHeaders == null || columnHeaders.length == 0) {
            throw new IllegalArgumentException("Column headers cannot be 0 or null");
        }
        try {
            mInternalWriter = new PrintStream(os, false, "UTF-8");
        } catch (UnsupportedEncodingException uee) {
            throw new IllegalArgumentException(uee);
        }
        // The headers go out through the same join-and-print path as data rows, but without
        // escapeString.
        mBuffer = columnHeaders;
        nextRow();
        mBuffer = new String[columnHeaders.length];
    }

    private String escapeString(String str) {
        if (str == null) {
            return null;
        }
        // Quotes are doubled first, so say "hi" becomes say ""hi"". A value containing a comma is
        // then wrapped, so a,b becomes "a,b", unless it already both starts and ends with a quote.
        str = str.replace("\"", "\"\"");
        // If there is a comma in the resulting string then
        // it must be surrounded by quotes
        if (str.contains(",")) {
            if (!str.startsWith("\"") || !str.endsWith("\"")) {
                str = "\"" + str + "\"";
            }
        }
        return str;
    }

    private void nextRow() {
        mInternalWriter.println(TextUtils.join(",", mBuffer));
        resetBuffer();
    }

    private void resetBuffer() {
        for (int i = 0; i < mBuffer.length; ++i) {
            mBuffer[i] = "";
        }
    }

    private void setColumnData(int col, String data) {
        mBuffer[col] = escapeString(data);
    }

    @Override
    public void close() {
        IOUtils.safeClose(mInternalWriter);
    }

    /**
     * Returns the same row writer on every call, rewound to column 0. A row a previous caller left
     * unfinished is therefore overwritten column by column rather than printed.
     */
    CsvRowWriter getRowWriter() {
        if (mCsvRowWriter == null) {
            mCsvRowWriter = new CsvRowWriter();
        } else {
            mCsvRowWriter.reset();
        }

        return mCsvRowWriter;
    }
}
