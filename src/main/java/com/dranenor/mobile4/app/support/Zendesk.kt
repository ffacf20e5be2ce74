package com.dranenor.mobile4.app.support

// Zendesk tag for the platform
const val platformZendeskTag = "android"

// Zendesk tag for users with a paid VPN account
const val statusPaidVpnAccountZendeskTag = "speedtestvpn-paid"
