/*
 * Supplies a PromptViewBuilder for a given UserPromptView to assemble its dialog.
 */
package com.dranenor.speedtest.app.userprompt.view

interface PromptViewDialogBuilderFactory {
    fun createBuilder(userPromptView: UserPromptView): PromptViewBuilder

}
