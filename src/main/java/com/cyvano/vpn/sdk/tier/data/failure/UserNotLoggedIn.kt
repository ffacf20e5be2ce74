package com.cyvano.vpn.sdk.tier.data.failure

/**
 * There is no access token: the user has to log in first.
 */
class UserNotLoggedIn : DataFailure("User not logged in")
