/*
 * States of one feedback send; the dialog closes on DONE.
 */
package ru.cynetra.soundmeter.viewmodel

enum class FeedbackDialogState {
    NOT_STARTED,
    SENDING,
    DONE,
    ERROR
}
