/*
 * valueOf throws for an unknown name, so renaming a constant breaks settings already saved.
 */
package ru.cynetra.soundmeter

/**
 * Night theme choice. Settings stores the constant's name under "night_theme" and reads it back
 * with valueOf, so the names are part of the stored data.
 */
enum class NightTheme {
    AUTO,
    ENABLED,
    DISABLED
}
