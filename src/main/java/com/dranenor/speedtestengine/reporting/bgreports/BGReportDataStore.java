/*
 * Storage contract for the date and location of the last background report, read and written whole
 * as an immutable LastBGReportMetadata. Either field may be null; the setter takes a non-null
 * metadata object, built through builder or toBuilder.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

public interface BGReportDataStore {
	@AutoValue
	abstract class LastBGReportMetadata {

		public static Builder builder() {
			return new AutoValue_BGReportDataStore_LastBGReportMetadata.Builder();
		}

		@Nullable
		public abstract Date date();

		@Nullable
		public abstract Location location();

		public abstract Builder toBuilder();

		@AutoValue.Builder
		public abstract static class Builder {
			public abstract Builder date(Date date);

			public abstract Builder location(Location location);

			public abstract LastBGReportMetadata build();
		}
	}

	LastBGReportMetadata getLastReportMetadata();

	void setLastReportMetadata(@NonNull LastBGReportMetadata metadata);
}
