package ru.cynetra.soundmeter

import android.content.Context
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.`WorkDatabase$1`
import com.caverock.androidsvg.SVG
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.`HiltViewModelFactory$2`
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts
import java.util.Objects
import kotlin.math.MathKt

/**
 * Base for MainActivity: it runs injection, owns the component manager and supplies the Hilt
 * ViewModel factory.
 */
abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManager<Any?> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    var savedStateHandleHolder: `WorkDatabase$1`? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // The listener is registered in the constructor, so injection runs once a context is
        // available and before subclass code in onCreate needs injected fields.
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
        if (componentManager == null) {
            // The field is volatile and read again under the lock, so concurrent callers create
            // only one manager.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }

    protected fun createComponentManager(): ActivityComponentManager {
        return ActivityComponentManager(this, 0)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    protected fun inject() {
        // This flag makes repeated calls harmless, because injection happens only on the first
        // call.
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivity_GeneratedInjector)
                .injectMainActivity(UnsafeCasts.unsafeCast(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained-state setup runs only when the application hosts a generated component.
        if (getApplication() is GeneratedComponentManager<*>) {
            val holder = componentManager().activityRetainedComponentManager as ActivityComponentManager
            val activity = holder.activity
            val activityRetainedCm =
                holder.activityRetainedComponentManager as Hilt_MainActivity
            val factory = `HiltViewModelFactory$2`(activityRetainedCm, 1)
            val viewModelProvider = SVG(activity.getViewModelStore(), factory, activity.getDefaultViewModelCreationExtras())
            val vmClass =
                ActivityRetainedComponentManager.ActivityRetainedComponentViewModel::class
            val canonicalName = vmClass.qualifiedName
            // Local and anonymous classes have no qualified name, so no key can be built for them.
            if (canonicalName == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            // The key uses ViewModelProvider's default-key form, so the same retained instance is
            // returned across activity recreation.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
            val cachedVm = viewModelProvider.`getViewModel$lifecycle_viewmodel_release`(key, vmClass)
                as ActivityRetainedComponentManager.ActivityRetainedComponentViewModel
            val stateHolder = cachedVm.savedStateHandleHolder
            savedStateHandleHolder = stateHolder
            // Supply the creation extras once, when the retained holder has none yet
            if (stateHolder.`val$context` == null) {
                stateHolder.`val$context` = getDefaultViewModelCreationExtras()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val stateHolder = savedStateHandleHolder
        if (stateHolder != null) {
            // Clearing this lets the next activity instance supply its own extras through the null
            // check in onCreate.
            stateHolder.`val$context` = null
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val baseFactory = super.getDefaultViewModelProviderFactory()
        val activityComponent =
            MathKt.get(
                this,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
            ) as DaggerApplication_HiltComponents_SingletonC.ActivityCImpl

        // Only these ViewModel classes are created by the Hilt factory; other classes go to the
        // base factory.
        val keySet: ImmutableSet<String> = ImmutableSet.of(
            "ru.cynetra.soundmeter.viewmodel.CalibrationViewModel",
            "ru.cynetra.soundmeter.viewmodel.DebugViewModel",
            "ru.cynetra.soundmeter.viewmodel.FeedbackViewModel",
            "ru.cynetra.soundmeter.viewmodel.MainActivityViewModel",
            "ru.cynetra.soundmeter.viewmodel.MainScreenViewModel",
            "ru.cynetra.soundmeter.viewmodel.RenameViewModel",
            "ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel",
            "ru.cynetra.soundmeter.viewmodel.SettingsViewModel",
        )
        val provider = ViewModelProvider(activityComponent.singletonCImpl,
            activityComponent.activityRetainedCImpl)
        // requireNonNull fails at once if the base factory is null.
        return HiltViewModelFactory(keySet, Objects.requireNonNull(baseFactory), provider)
    }
}
