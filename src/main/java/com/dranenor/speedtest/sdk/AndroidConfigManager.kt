package com.dranenor.speedtest.sdk

/**
 * Handle on the native SDK's configs, reached through SpeedtestSDK.configManager. It holds no
 * state of its own.
 */
class AndroidConfigManager
