// Stand-in for the Bigo Ads SDK's BaseWebViewClient (SDK-internal): a WebViewClient whose subclasses
// hear of a gone renderer through onRenderProcessGone(detail); the crash is then taken as handled, so
// it does not end the app. Requests are left to WebViewClient.
package sg.bigo.ads.core.web

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

open class BaseWebViewClient : WebViewClient() {

    open fun onRenderProcessGone(detail: RenderProcessGoneDetail) {
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        onRenderProcessGone(detail)
        return true
    }
}
