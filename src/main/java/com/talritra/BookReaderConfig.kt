/*
 * Ties the book reader to AdModule under the name "book_reader", passing its callbacks and enabled
 * keys through unchanged.
 */
package com.talritra

import ads.AdEnableKeys
import ads.AdModule
import ads.AdModule.ModuleAdCallback
import ads.AdModule.PopupCallback

class BookReaderConfig(moduleCallback: ModuleAdCallback?, enabledKeys: AdEnableKeys?, callbackForPopup: PopupCallback) : AdModule("book_reader", moduleCallback, enabledKeys, popupCallback = callbackForPopup) {
    companion object KEYS {
        const val REWARDED_ENABLED: String = "REWARDED_ENABLED"
    }
}
