// Stand-in for the AdMost SDK (not served by the registry here): its init listener.
package admost.sdk.listener

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(errorCode: Int)
}
