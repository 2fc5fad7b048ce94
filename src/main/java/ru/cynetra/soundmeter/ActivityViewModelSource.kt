/*
 * Returns one of three MainActivity view-model members chosen by kind: 0 gives the factory, 1 the
 * store, and any other value the creation extras.
 */
package ru.cynetra.soundmeter

internal class ActivityViewModelSource(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke() =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
