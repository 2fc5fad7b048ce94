package ru.cynetra.soundmeter.viewmodel

/**
 * Where feedback is posted, and the lines appended to every message (device, build, user id).
 */
class FeedbackParameters(val url: String, val additionalInfo: List<String>)
