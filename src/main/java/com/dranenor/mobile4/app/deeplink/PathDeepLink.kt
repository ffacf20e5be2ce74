/*
 * Lists the recognized deep link paths, each tied to a string resource, and maps a URI path back
 * to one of them.
 */
package com.dranenor.mobile4.app.deeplink

import android.content.Context
import android.net.Uri

import org.syrario.android.speedtest.gworld.R

/**
 * Deep link with common path.
 */
sealed class PathDeepLink(val path: Path) : DeepLink() {

    enum class Path(val resId: Int) {
        EMPTY(R.string.deep_link_path_empty),
        ROOT(R.string.deep_link_path_root),
        VPN(R.string.deep_link_path_vpn),
        NATIVE_VPN(R.string.deep_link_path_native_vpn),
        TEST(R.string.deep_link_path_test),
        NATIVE_VIDEO(R.string.deep_link_path_native_video),
        NATIVE_STATUS(R.string.deep_link_path_native_status),
        NATIVE_COVERAGE(R.string.deep_link_path_native_coverage),
        NATIVE_CREATE_ACCOUNT(R.string.deep_link_path_native_create_account),
        NATIVE_RATINGS_REVIEW(R.string.deep_link_path_ratings_review),
        NATIVE_RATINGS_FEEDBACK(R.string.deep_link_path_ratings_feedback),
        NATIVE_RESULT_DETAILS(R.string.deep_link_path_result_details),
        NATIVE_SITE_DETAILS(R.string.deep_link_path_site_details);

        companion object {
            fun fromUri(context: Context, uri: Uri): Path? {
                // Returns the first entry, in declaration order, whose resolved resource string
                // equals the URI path exactly. A URI without a path, or one matching no entry,
                // gives null, and if two resources resolve to the same string, the earlier entry
                // wins.
                return values().firstOrNull { path ->
                    uri.path?.let {
                        context.getString(path.resId) == it
                    } ?: false
                }
            }
        }
    }
}
