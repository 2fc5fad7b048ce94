/*
 * Creates the rename view model for one record id, pulling the logger, database and vibrator from
 * the singleton component reached through the assisted factory's switching provider.
 */
package ru.cynetra.soundmeter.ui.dialogs

import android.os.Vibrator
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.RenameAssistedFactory
import ru.cynetra.soundmeter.db.Database
import ru.cynetra.soundmeter.viewmodel.RenameViewModel

// Builds the rename view model for the given record from the singleton component's providers
class RenameViewModelFactory(private val id: Long) :
    (RenameAssistedFactory) -> RenameViewModel {
    override fun invoke(factory: RenameAssistedFactory): RenameViewModel {
        val singletonCImpl = factory.switchingProvider.singletonCImpl
        // Each of these casts throws ClassCastException if a provider yields another type.
        val logger: Logger = singletonCImpl.provideLoggerProvider.get() as Logger
        val database: Database = singletonCImpl.getDatabaseProvider.get() as Database
        val vibrator: Vibrator = singletonCImpl.provideVibratorProvider.get() as Vibrator
        return RenameViewModel(id, logger, database, vibrator)
    }
}
