package ads

/** The ad formats that the banner and native containers size for (see BaseAdHelper). */
enum class AdType { BANNER, NATIVE_LARGE, NATIVE_XL, NATIVE_BANNER, NATIVE_BANNER_LARGE }

/** Told of a banner or native ad's events. */
interface AdListener

/** Told of each paid impression: the revenue per thousand and the revenue of this impression. */
fun interface RevenueListener {
    fun onRevenue(revenue: Double, perImpression: Double)
}

typealias RevenueCallback = RevenueListener

/** Told when a full-screen ad's loading has finished, and whether it succeeded. */
fun interface OnAdDismissListener {
    fun onFinished(success: Boolean)
}

/** Sends the Adjust event of a full-screen ad's click. */
interface AdjustEventCallback

/** Where a full-screen ad is placed. */
interface AdPlacement
