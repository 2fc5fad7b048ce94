/*
 * Called to inject the activity through its Hilt component.
 */
package ru.cynetra.soundmeter

/**
 * Injects the @Inject members of MainActivity; implemented by the component that owns it.
 */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(mainActivity: MainActivity)
}
