package com.landelor.reader.app2023.ui.word_phrase

import android.os.Bundle
import androidx.navigation.NavArgs
import com.landelor.reader.app2023.ui.home.Topic

data class WordPhraseFragmentArgs(
  val topic: Topic,
  val pageType: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WordPhraseFragmentArgs {
      // Sets the class loader so the Parcelable Topic can be unmarshalled from the bundle.
      bundle.setClassLoader(WordPhraseFragmentArgs::class.java.classLoader)
      val topic = bundle.get("topic") as Topic?
        ?: throw IllegalArgumentException("Required argument \"topic\" is missing or null")
      val pageType = bundle.getString("pageType")
        ?: throw IllegalArgumentException("Required argument \"pageType\" is missing or null")
      return WordPhraseFragmentArgs(topic, pageType)
    }
  }
}
