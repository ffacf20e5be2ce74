// Stand-in for HyBid (net.pubnative:hybid.sdk, not served): a bid request for a banner slot.
package net.pubnative.lite.sdk.api

class BannerRequestManager : RequestManager()
