package app.storage

object  ConfigValues {

    @JvmStatic
    fun getConfigValue(): String {
        // Nothing is cached; every call asks the decoder again.
        return strings.StringDecoder.decode(-7142598238778L)
    }
}
