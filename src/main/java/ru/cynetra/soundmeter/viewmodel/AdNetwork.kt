package ru.cynetra.soundmeter.viewmodel

/**
 * An ad network is named by its id string ("yandex", "admob", ...).
 */
typealias AdNetwork = String
