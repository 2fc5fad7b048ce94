/*
 * Called once by Hilt_Application.hiltInternalInject to inject the application.
 */
package ru.cynetra.soundmeter

/**
 * Injects the @Inject members of Application; implemented by the component that owns it.
 */
interface Application_GeneratedInjector {
    fun injectApplication(application: Application)
}
