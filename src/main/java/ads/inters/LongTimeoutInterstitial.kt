/*
 * App-open ad base with no redirect overlay and a 30000 ms default timeout.
 */
package ads.inters

abstract class LongTimeoutInterstitial(private val timeoutConfig: Config) :
    BaseInterstitial(timeoutConfig, null, false, true, false) {


    override fun getDefaultTimeoutMillis(): Long {
        return 30000L
    }
}
