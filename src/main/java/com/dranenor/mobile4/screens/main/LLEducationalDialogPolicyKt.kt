/*
 * Settings key recording whether the loaded-latency educational prompt was shown.
 */
@file:JvmName("LLEducationalDialogPolicyKt")

package com.dranenor.mobile4.screens.main

const val KEY_HAS_SEEN_LL_EDUCATIONAL_PROMPT = "ll_educational_prompt_shown:Boolean"
