/*
 * Persists last-report metadata in SettingsDb under two keys, turning a Location into a LatLon on
 * write and back into a Location on read.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.location.Location;

import androidx.annotation.NonNull;

import com.dranenor.speedtestengine.LatLon;
import com.dranenor.speedtestengine.SettingsDb;

import java.util.Date;

/**
 * A persisted store for instance-persistent data required by the background report
 * system.
 */
public class BGReportDataStoreImpl implements BGReportDataStore  {

	private final SettingsDb mSettingsDb;

	public BGReportDataStoreImpl(SettingsDb settingsDb) {
		mSettingsDb = settingsDb;
	}

	private LatLon toLatLon(Location location) {
		if (location == null) {
			return null;
		}
		// Only latitude and longitude are kept, tagged with an Unknown source; any accuracy,
		// altitude, time or provider on the Location is dropped.
		return new LatLon(LatLon.Source.Unknown, location.getLatitude(), location.getLongitude());
	}

	private Location toLocation(LatLon latLon) {
		if (latLon == null) {
			return null;
		}

		// Rebuilt locations carry the provider name "persisted" and coordinates only.
		Location location = new Location("persisted");
		location.setLatitude(latLon.getLat());
		location.setLongitude(latLon.getLon());
		return location;
	}

	public LastBGReportMetadata getLastReportMetadata() {
		// -1 marks no stored date; any value not above zero, including a stored 0, reads back as a
		// null date.
		long timestamp = mSettingsDb.getSettingLong("backgroundReportsLastCreateTimestampMillis:Long", -1L);
		Location location = toLocation(mSettingsDb.getSettingLatLon("backgroundReportsLastCreateLatitude:LatLon", null));
		return LastBGReportMetadata.builder()
				       .date(timestamp > 0 ? new Date(timestamp):null)
				       .location(location)
				       .build();
	}

	public void setLastReportMetadata(@NonNull LastBGReportMetadata metadata) {
		// A null date is written as -1, so the next read returns a null date.
		mSettingsDb.setSettingLong("backgroundReportsLastCreateTimestampMillis:Long",
				metadata.date() == null ? -1L : metadata.date().getTime());
		mSettingsDb.setSettingLatLon("backgroundReportsLastCreateLatitude:LatLon",
				toLatLon(metadata.location()));
	}
}
