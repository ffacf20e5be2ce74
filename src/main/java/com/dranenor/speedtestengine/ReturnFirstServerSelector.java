/*
 * Reports the list's first entry as a one-element result, or an error for an empty list. cancel
 * has nothing to stop because selection finishes within the call.
 */
package com.dranenor.speedtestengine;

import java.util.Arrays;
import java.util.List;

/** Simply returns the first server and doesn't require access to the internet */
public class ReturnFirstServerSelector implements ServerSelector {

  private List<ServerConfig> mServers;
  private Listener mListener;

  public ReturnFirstServerSelector(List<ServerConfig> servers) {
    mServers = servers;
  }

  @Override
  public void setListener(Listener listener) {
    mListener = listener;
  }

  @Override
  public void selectServer() {
    // Without a listener the call does nothing, so setListener must be called first.
    if (mListener == null) {
      return;
    }

    if (mServers.isEmpty()) {
      mListener.onError();
      return;
    }

    mListener.onComplete(Arrays.asList(mServers.get(0)), null);
  }

  @Override
  public void cancel() {

  }
}
