package ru.cynetra

import android.content.Context
import com.android.billingclient.api.BillingClient
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.Settings

class StoreSpecific(val log : Logger, val settings : Settings, val context: Context?) {
    var  billingClient: BillingClient? = null
}
