package com.chatgpt_helper.chatgpt

import android.view.View
import app.network.Logger

/** Reports a chat answer the user flagged, with the messages it concerns. No report server is known: the report is logged. */
object ChatGptReportHelper {
    fun reportMessage(view: View, userMessage: String?, aiMessage: String?) {
        Logger.logInfo("reported message: user=$userMessage / ai=$aiMessage")
    }
}
