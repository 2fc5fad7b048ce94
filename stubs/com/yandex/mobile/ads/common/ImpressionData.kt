// Stand-in for Yandex Mobile Ads' ImpressionData: the raw impression JSON of a shown ad.
package com.yandex.mobile.ads.common

interface ImpressionData {
    val rawData: String
}
