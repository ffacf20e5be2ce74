/*
 * Converts native address-resolution report entries into value objects holding an IP string and an
 * optional SuiteError. createList walks a VectorReportEntry and calls create on each element.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.AddressResolutionReport;
import com.dranenor.sharedsuite.internal.VectorReportEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AddressResolution {
  public abstract String ipAddress();

  public abstract SuiteError suiteError();

  static AddressResolution create(AddressResolutionReport.ReportEntry reportEntry) {
    if (reportEntry == null) {
      return null;
    }
    // A successful entry never carries a null IP, because null becomes the empty string, and its
    // suiteError stays null.
    if (reportEntry.isOk()) {
      final String ipAddress = reportEntry.getIp();
      return createSuccess((ipAddress != null ? ipAddress : ""));
    }
    // Failures pass getIp() through unchanged, with no empty-string substitution.
    return createFailure(reportEntry.getIp(), SuiteError.create(reportEntry.getError()));
  }

  static List<AddressResolution> createList(VectorReportEntry entries) {
    if (entries == null) {
      return Collections.emptyList();
    }

    // A null vector gives an empty list. Elements for which create returns null are left out, so
    // the result can be shorter than size().
    final int count = (int) entries.size();
    final List<AddressResolution> addrs = new ArrayList<>(count);

    for (int i = 0; i < count; i++) {
      AddressResolution addr = create(entries.get(i));
      if (addr != null) { // Skip null entries
        addrs.add(addr);
      }
    }

    return addrs;
  }

  private static AddressResolution createSuccess(String ipAddress) {
    return new AutoValue_AddressResolution(ipAddress, null);
  }

  private static AddressResolution createFailure(
      String ipAddress, SuiteError suiteError) {
    return new AutoValue_AddressResolution(ipAddress, suiteError);
  }
}
