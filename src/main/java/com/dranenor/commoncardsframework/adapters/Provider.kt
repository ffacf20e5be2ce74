package com.dranenor.commoncardsframework.adapters

/**
 * Network provider details: provider name and NetworkType.
 */
data class Provider(val name: String, val connectionType: NetworkType)
