package app.storage

object  ConfigValues {

    @JvmStatic
    fun getConfigValue(): String {
        // Nothing is cached; every call asks Sb.b_2.a again.
        return Sb.b_2.a(-7142598238778L)
    }
}
