// Stand-in for HyBid (net.pubnative:hybid.sdk, not served): a bid request for a rectangle slot.
package net.pubnative.lite.sdk.api

class MRectRequestManager : RequestManager()
