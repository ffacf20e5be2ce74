package com.dranenor.speedtest.videosdk.core.config

interface ConfigProvider {

    /** Routes retrieved configuration to the given resolver, when available. */
    fun provideConfig(
        configResolver: ConfigResolver
    ): Request

    /**
     * Returned so the caller can call cancel() on a config request that is still pending.
     */
    interface Request {

        fun cancel()
    }
}
