/*
 * Writes and reads the extras bundle that selects an animated prompt holder.
 * buildExtraForLocationTutorial stores the prompt type and the animation resource id, and build()
 * reads both back to create a LocationTutorialPromptViewHolder.
 */
package com.dranenor.mobile4.app.userprompt.view.animated

import android.os.Bundle
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy

class AnimationPromptViewHolderFactory {

    fun build(extras: Bundle) : AnimationPromptViewHolder  {
        // A missing type key reads as -1, which fails this check. Any type other than
        // TYPE_LOCATION_TUTORIAL throws.
        val promptType = extras.getInt(KEY_TYPE, -1)
        if (promptType != TYPE_LOCATION_TUTORIAL) {
            throw IllegalArgumentException("Unsupported animated prompt $promptType")
        }

        // getInt returns 0 when the key is absent, and Android never assigns 0 as a resource id,
        // so a zero value is rejected as missing.
        val rawResId = extras.getInt(KEY_MAIN_ANIMATION_RAW_RES_ID)
        if (rawResId == 0) {
            throw IllegalArgumentException("Invalid extras to build location tutorial prompt")
        }

        return LocationTutorialPromptViewHolder(rawResId)
    }

    companion object {
        private const val KEY_TYPE = "animation_prompt_type"
        private const val KEY_MAIN_ANIMATION_RAW_RES_ID = "main_animation_raw_res_id"

        private const val TYPE_LOCATION_TUTORIAL = 1

        fun buildExtraForLocationTutorial(tutorialType: PermissionTutorialPolicy.PermissionTutorialType) : Bundle {
            // Throws IllegalArgumentException for tutorial types that have no animation, before
            // any bundle is built.
            val animationRawResIdFor = LocationTutorialPromptViewHolder.getAnimationRawResIdFor(tutorialType)
            return Bundle().apply {
                putInt(KEY_TYPE, TYPE_LOCATION_TUTORIAL)
                putInt(KEY_MAIN_ANIMATION_RAW_RES_ID, animationRawResIdFor)
            }
        }
    }

}
