/*
 * Produces one JavaScript snippet that ties a page's video element to the app: media events become
 * bridge callbacks, and page-global functions let Java drive playback.
 */
package com.obrazo.sdk.shortformvideo.player;

import org.json.JSONObject;

/**
 * Builds the script injected after the player page loads. It attaches to the page's first video
 * element, reports its events to window.AndroidBridge and defines the playVideo, pauseVideo,
 * stopVideo and setVolume functions that WebViewShortFormVideoPlayer calls.
 */
class VideoMetricsScriptHelper {
    /**
     * The label is only logged; JSONObject.quote escapes quotes and backslashes, so any label
     * stays one JavaScript string literal.
     */
    static String buildMetricsScript(String label) {
        // The code is wrapped in a function that runs at once, so its locals stay off window and
        // only the control functions are added. Without a video element it reports an error and
        // defines none of them. Duration is sent once right away as well as on each change,
        // because metadata may have loaded before injection, and zero, NaN or infinite durations
        // are skipped. Volume 0 also mutes. onReady goes last, after every listener is attached.
        return "(function() {\n"
                + "  var bridge = window.AndroidBridge;\n"
                + "  var video = document.querySelector('video');\n"
                + "  if (!video) { bridge.onError('no video element'); return; }\n"
                + "  bridge.log('metrics attached: ' + " + JSONObject.quote(label) + ");\n"
                + "  window.playVideo = function() { var p = video.play(); if (p) p.catch(function(e) { bridge.onError(String(e)); }); };\n"
                + "  window.pauseVideo = function() { video.pause(); };\n"
                + "  window.stopVideo = function() { video.pause(); video.currentTime = 0; };\n"
                + "  window.setVolume = function(v) { video.volume = v; video.muted = v == 0; };\n"
                + "  video.addEventListener('playing', function() { bridge.onStateChange('playing'); });\n"
                + "  video.addEventListener('pause', function() { bridge.onStateChange('paused'); });\n"
                + "  video.addEventListener('waiting', function() { bridge.onStateChange('buffering'); });\n"
                + "  video.addEventListener('stalled', function() { bridge.onStateChange('stalled'); });\n"
                + "  video.addEventListener('ended', function() { bridge.onStateChange('ended'); });\n"
                + "  video.addEventListener('error', function() { bridge.onError('media error ' + (video.error ? video.error.code : '')); });\n"
                + "  video.addEventListener('timeupdate', function() { bridge.onCurrentSecond(video.currentTime); });\n"
                + "  var sendDuration = function() { if (video.duration > 0 && isFinite(video.duration)) bridge.onVideoDuration(video.duration); };\n"
                + "  video.addEventListener('durationchange', sendDuration);\n"
                + "  sendDuration();\n"
                + "  bridge.onReady();\n"
                + "})();";
    }
}
