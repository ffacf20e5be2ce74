package com.dranenor.speedtest.app.userprompt

/**
 * ChoicesConfirmationPrompt holds a title, a list of choices that can be
 * selected, and positive and negative button texts. The buttons are meant to
 * signal the users' action on the list of provided items.
 */
class ChoicesConfirmationPrompt(
    val title: Int,
    val positiveButtonText: Int,
    val negativeButtonText: Int,
    inputChoices: List<ChoiceData>,
    handler: UserPromptCompleteHandler
) : UserConfirmationPromptBase(handler) {

    private var _choices = inputChoices
    /**
     * One flag per choice at the same index as choices, and every choice starts unselected.
     */
    private var _selectedChoices = MutableList(inputChoices.size) { false }
    val choices: List<ChoiceData>
        get() = _choices

    val selectedChoices: List<Boolean>
        get() = _selectedChoices

    /**
     * Finds the choice that was interacted with by the method caller, and
     * updates its selected state.
     * @param choiceData Containing the key of the choice that was selected
     * @param isSelected A boolean signifying their selected state
     */
    fun onChoiceSelectionUpdate(
        choiceData: ChoiceData,
        isSelected: Boolean
    ) {
        // We record only the selection details that we need and perform no
        // business logic other than recording the selected states.
        var neededIdx = -1
        // Only the first choice with a matching key is updated, so later duplicates of that key
        // keep their state.
        for (i in _choices.indices) {
            if (_choices[i].key == choiceData.key) {
                neededIdx = i
                break
            }
        }
        // A key that is in no choice is ignored and nothing changes.
        if (neededIdx >= 0) {
            _selectedChoices[neededIdx] = isSelected
        }
    }
}
