/*
 * Defines the Bundle key under which confirmation prompts store their style's Int value.
 */
@file:JvmName("UserConfirmationPromptManagerKt")

package com.dranenor.speedtest.app.userprompt

const val EXTRA_PROMPT_STYLE_KEY = "extra_prompt_style"
