/*
 * Base activity that wires dependency injection into MainActivity. When a context becomes
 * available, a lazily created ActivityComponentManager supplies the component that injects the
 * activity, at most once. onCreate takes the retained SavedStateHandleHolder from that manager and
 * gives it creation extras, and onDestroy clears it. The default ViewModel factory combines the
 * superclass factory with the component's view-model keys and a view-model component builder.
 */
package ru.cynetra.soundmeter

import android.content.Context
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts
import java.util.Objects

abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManager<Any?> {

    /**
     * componentManager() reads this field outside the lock, so Volatile lets the double-checked
     * creation publish a fully built manager to other threads.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @JvmField
    val componentManagerLock = Any()

    /**
     * Guards inject() so the activity is injected at most once, even if the context listener fires
     * again.
     */
    @JvmField
    var injected = false

    init {
        initAfterInjection()
    }

    private fun initAfterInjection() {
        this.also { activity ->
            addOnContextAvailableListener(
                object : OnContextAvailableListener {
                    override fun onContextAvailable(context: Context) {
                        activity.inject()
                    }
                },
            )
        }
    }

    fun componentManager(): ActivityComponentManager {
        // The first check skips locking once the manager exists; the second check, under the lock,
        // stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }

    protected fun createComponentManager(): ActivityComponentManager {
        return ActivityComponentManager(this)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivity_GeneratedInjector)
                .injectMainActivity(UnsafeCasts.unsafeCast(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the application is not a component manager, savedStateHandleHolder stays null and
        // onDestroy skips clearing.
        if (getApplication() is GeneratedComponentManager<*>) {
            val stateHolder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = stateHolder
            // Supply the creation extras once, when the retained holder has none yet
            if (stateHolder.isInvalid) {
                stateHolder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val stateHolder = savedStateHandleHolder
        if (stateHolder != null) {
            // Clearing this lets the next activity instance supply its own extras through the
            // isInvalid check in onCreate.
            stateHolder.clear()
        }
    }

    /**
     * Builds a new factory on each read; requireNonNull throws if the superclass factory is null.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val baseFactory = super.defaultViewModelProviderFactory
        val activityComponent =
            EntryPoints.get(
                this,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
            ) as ActivityCImpl

        val keySet: Set<String> = activityComponent.getViewModelKeys()
        val provider = DaggerApplication_HiltComponents_SingletonC.ViewModelCBuilder(activityComponent.singletonCImpl,
            activityComponent.activityRetainedCImpl)
        return HiltViewModelFactory(keySet, Objects.requireNonNull(baseFactory), provider)
    }
}
