/*
 * Keeps an ordered list of configuration rows keyed by the first space-separated word of each row,
 * so a row whose option already exists replaces that row in place instead of being appended. Text
 * is split on newlines and every row passes through addOrReplaceRow. Subclasses decide how
 * getAttachment turns the rows into text, and mergeAttachment sends another attachment's text back
 * through the same path.
 */
package com.cyvano.vpn.module.common.api.attachment;

import java.util.LinkedList;
import java.util.List;

public abstract class ConfigurationAttachment {

    protected final List<String> rows = new LinkedList<>();
    protected static final String CONFIGURATION_OPTION_DELIMITER = " ";
    protected static final String CONFIGURATION_ROW_DELIMITER = "\n";
    public abstract String getAttachment();

    public void addConfiguration(final String configuration) {
        // split drops trailing empty strings, so a final newline adds nothing; empty lines in the
        // middle come through as empty rows, which addOrReplaceRow skips.
        String configurationRows[] = configuration.split(CONFIGURATION_ROW_DELIMITER);

        for (int i = 0, length = configurationRows.length; i < length; i++) {
            addOrReplaceRow(configurationRows[i]);
        }
    }

    public void addOrReplaceRow(final String row) {
        if (row == null || row.isEmpty()) {
            return;
        }

        String configurationOption = getConfigurationOptionFromRow(row);
        // Matching ignores case, so "Cipher x" replaces an existing "cipher y" row at its current
        // index instead of being appended.
        int index = existsInRows(configurationOption);

        if (index != -1) {
            rows.set(index, row);
        } else {
            rows.add(row);
        }
    }

    public void addRow(final String row) {
        addOrReplaceRow(row);
    }

    /**
     * Returns the index of the first row whose option matches, or -1 if none does; when several
     * rows share an option, only the earliest one is ever replaced.
     */
    public int existsInRows(final String configurationOption) {

        for (int i = 0; i < rows.size(); i++) {
            String rowConfigurationOption = getConfigurationOptionFromRow(rows.get(i));
            if (rowConfigurationOption.equalsIgnoreCase(configurationOption)) {
                return i;
            }
        }

        return -1;
    }

    public String getConfigurationOptionFromRow(final String row) {
        // Limit -1 keeps trailing empty parts, but only element 0 is used: "cipher a b" gives
        // "cipher", and a row with no space gives the whole row.
        return row.split(CONFIGURATION_OPTION_DELIMITER, -1)[0];
    }

    public List<String> getRows() {
        // Returns the live list rather than a copy, so a caller's changes alter this attachment.
        return rows;
    }

    public void mergeAttachment(final ConfigurationAttachment configurationAttachment) {
        addConfiguration(configurationAttachment.getAttachment());
    }
}
