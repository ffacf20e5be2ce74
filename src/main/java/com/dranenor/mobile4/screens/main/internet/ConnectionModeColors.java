/*
 * Maps a test direction and a single- or multi-connection choice to color resource IDs for result
 * icons, gauge gradients and graphs, and maps a network status UI state to a status color. Every
 * method is static and stateless. Callers pass the Mode and connection flag they are drawing, and
 * the graph gradient and results lookups reuse the gauge and graph-solid lookups, so those
 * elements share colors.
 */
package com.dranenor.mobile4.screens.main.internet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;

import com.dranenor.networkstatus.main.NetworkState;
import com.dranenor.networkstatus.main.NetworkStatusUiState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.syrario.android.speedtest.gworld.R;

/*
 * This class provides a centralized location for the colors used for both result types.
 */

public abstract class ConnectionModeColors {

  /**
   * The IntDef is retained only in source, so it limits Mode arguments to DOWNLOAD or UPLOAD at
   * lint time only; at run time any int is accepted.
   */
  @IntDef({Mode.DOWNLOAD, Mode.UPLOAD})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Mode {

    int DOWNLOAD = -1;
    int UPLOAD = 1;
  }

  /**
   * Each mode-based lookup here tests only mode == DOWNLOAD, so UPLOAD and any other int, such as
   * 0, take the upload branch. For example, (1, true) returns the single-connection upload icon
   * color.
   */
  @ColorRes
  public static int testResultIconColor(@Mode int mode, boolean useSingleConnection) {
    if (mode == Mode.DOWNLOAD) {
      if (useSingleConnection) {
        return R.color.test_result_download_icon_connection_mode_single;
      } else {
        return R.color.test_result_download_icon_connection_mode_multi;
      }
    } else {
      if (useSingleConnection) {
        return R.color.test_result_upload_icon_connection_mode_single;
      } else {
        return R.color.test_result_upload_icon_connection_mode_multi;
      }
    }
  }

  /**
   * Returns the first gradient stop (suffix _0), and gaugeEndColor returns the matching _1 stop
   * for the same mode and connection choice.
   */
  @ColorRes
  public static int gaugeStartColor(@Mode int mode, boolean useSingleConnection) {
    if (mode == Mode.DOWNLOAD) {
      if (useSingleConnection) {
        return R.color.gauge_connection_mode_single_download_0;
      } else {
        return R.color.gauge_connection_mode_multi_download_0;
      }
    } else {
      if (useSingleConnection) {
        return R.color.gauge_connection_mode_single_upload_0;
      } else {
        return R.color.gauge_connection_mode_multi_upload_0;
      }
    }
  }

  @ColorRes
  public static int gaugeEndColor(@Mode int mode, boolean useSingleConnection) {
    if (mode == Mode.DOWNLOAD) {
      if (useSingleConnection) {
        return R.color.gauge_connection_mode_single_download_1;
      } else {
        return R.color.gauge_connection_mode_multi_download_1;
      }
    } else {
      if (useSingleConnection) {
        return R.color.gauge_connection_mode_single_upload_1;
      } else {
        return R.color.gauge_connection_mode_multi_upload_1;
      }
    }
  }

  @ColorRes
  public static int graphSolidColor(@Mode int mode, boolean useSingleConnection) {
    if (mode == Mode.DOWNLOAD) {
      if (useSingleConnection) {
        return R.color.graph_solid_download_mode_single;
      } else {
        return R.color.graph_solid_download_mode_multi;
      }
    } else {
      if (useSingleConnection) {
        return R.color.graph_solid_upload_mode_single;
      } else {
        return R.color.graph_solid_upload_mode_multi;
      }
    }
  }

  /**
   * Graph gradients reuse the gauge stops, so changing a gauge color also changes the graph.
   */
  @DrawableRes
  public static int graphStartColor(@Mode int mode, boolean useSingleConnection) {
    return gaugeStartColor(mode, useSingleConnection);
  }

  @DrawableRes
  public static int graphEndColor(@Mode int mode, boolean useSingleConnection) {
    return gaugeEndColor(mode, useSingleConnection);
  }

  /**
   * The mode is fixed to DOWNLOAD, so only the connection flag chooses between two colors.
   */
  @ColorRes
  public static int resultsColor(boolean useSingleConnection) {
    // is the same as download graph solid color
    return graphSolidColor(Mode.DOWNLOAD, useSingleConnection);
  }

  @ColorRes
  public static int getNetworkStatusColor(NetworkStatusUiState networkStatusState) {
    // Connecting is the default. It is returned for a null state or one that is not a
    // NetworkStatus, and for any status other than the three cases below, since the switch has no
    // default branch.
    @ColorRes int statusColor = R.color.network_status_connecting;
    if (networkStatusState instanceof NetworkStatusUiState.NetworkStatus) {
      NetworkState networkStatus = ((NetworkStatusUiState.NetworkStatus) networkStatusState).getStatus();
      switch (networkStatus) {
        case GOOD:
          statusColor = R.color.network_status_success;
          break;
        case UNSTABLE:
          statusColor = R.color.network_status_unstable;
          break;
        case ERROR:
          statusColor = R.color.network_status_error;
      }
    }
    return statusColor;
  }

  @ColorRes
  public static int goButtonRingColor() {
    // The go button ring reuses the connecting status color.
    return R.color.network_status_connecting;
  }

  @ColorRes
  public static int goAndConnectingButtonTextColor() {
    return android.R.color.white;
  }
}
