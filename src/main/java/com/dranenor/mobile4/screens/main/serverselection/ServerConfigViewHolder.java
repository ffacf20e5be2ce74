/*
 * Holds the views of one server row, fills them from a ServerConfig and routes taps back to the
 * adapter. bind sets the favorite icon, the selected background, the sponsor and name texts and a
 * distance computed from the user's location, converting it when miles are asked for.
 * setClickDelegate wires row taps to onItemClick, and row long presses plus both tap and long
 * press on the three-dots icon to onItemLongClick, passing the current adapter position.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.DistanceUnit;
import com.dranenor.speedtestengine.ServerConfig;

import org.syrario.android.speedtest.databinding.ServerSelectionItemBinding;
import org.syrario.android.speedtest.gworld.R;

class ServerConfigViewHolder extends RecyclerView.ViewHolder {

    ImageView mFavorite;
    ImageView mThreeDots;
    ConstraintLayout mRoot;
    TextView mServerName;
    TextView mServerLocation;
    TextView mServerDistance;

    ServerConfigViewHolder(View itemView) {
        super(itemView);

        // bind the views
        ServerSelectionItemBinding binding = ServerSelectionItemBinding.bind(itemView);
        mFavorite = binding.favoriteIcon;
        mThreeDots = binding.threeDotsIcon;
        mRoot = binding.itemRoot;
        mServerName = binding.serverNameText;
        mServerLocation = binding.locationText;
        mServerDistance = binding.distanceText;
    }

    /**
     * Calculate the distance, in kilometers, between a server and a provided location.
     *
     * @param location The location to compare to the server.
     * @param server   The server to measure from.
     * @return The distance between the server and the provided location, or 0 without a location.
     */
    @VisibleForTesting
    static double calculateDistanceInKilometers(Location location, ServerConfig server) {
        // Without a location the distance is 0, so the row shows a distance of 0 in the chosen
        // unit.
        if (location == null) {
            return 0;
        }

        return server.getDistance(location.getLatitude(), location.getLongitude());
    }

    /**
     * Returns true, consuming the long press, only when a delegate exists and the holder still has
     * an adapter position; otherwise nothing is notified and false is returned.
     */
    private boolean notifyLongClick(ServerSelectionAdapter.OnItemClickListener clickDelegate) {
        if (clickDelegate != null) {
            int itemPosition = getAdapterPosition();
            if (itemPosition != RecyclerView.NO_POSITION) {
                clickDelegate.onItemLongClick(itemView, itemPosition);
                return true;
            }
        }
        return false;
    }

    void bind(ServerConfig serverConfig, Location location, boolean isFavorite, boolean isSelected, DistanceUnit distanceUnit) {

        int favoriteViewVisibility = isFavorite ? View.VISIBLE : View.GONE;
        // These are color resource ids, resolved to a color value with ContextCompat below.
        int backgroundColor = isSelected ? R.color.dranenor_midnight_navy
                : android.R.color.transparent;

        mRoot.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                backgroundColor));

        mFavorite.setVisibility(favoriteViewVisibility);
        mServerName.setText(serverConfig.getSponsor());
        mServerLocation.setText(serverConfig.getName());

        double distanceInKm = calculateDistanceInKilometers(location, serverConfig);
        int distanceString = R.string.dranenor_distance_km;

        if (distanceUnit == DistanceUnit.MILE) {
            // The value is passed through DistanceUnit conversion for miles; the variable keeps
            // its name but holds the miles value from here on.
            distanceInKm = DistanceUnit.KILOMETER.convert(distanceInKm, DistanceUnit.MILE);
            distanceString = R.string.dranenor_distance_miles;
        }

        // The displayed value, in the chosen unit, is written back onto the ServerConfig, so its
        // distance field changes on every bind.
        serverConfig.setDistance(distanceInKm);
        // Math.floor drops the fraction before formatting, so 12.7 becomes 12.0.
        mServerDistance.setText(String.format(itemView.getResources().getString(distanceString),
                Math.floor(distanceInKm)));
    }

    void setClickDelegate(final ServerSelectionAdapter.OnItemClickListener clickDelegate) {
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return notifyLongClick(clickDelegate);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delegate and position are checked at click time, so a tap on a row with no
                // adapter position does nothing.
                if (clickDelegate != null) {
                    int itemPosition = getAdapterPosition();
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        clickDelegate.onItemClick(itemView, itemPosition);
                    }
                }
            }
        });
        mThreeDots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain tap on the three-dots icon is treated as a long press on the row; the
                // boolean result is not needed for a click.
                notifyLongClick(clickDelegate);
            }
        });
        mThreeDots.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return notifyLongClick(clickDelegate);
            }
        });
    }
}
