package app.ui.callbacks

import g0.FunctionCall

/**
 * Holds optional back, cancel, confirm, dismiss, skip and finish handlers, all null by default,
 * plus a FunctionCall that defaults to FunctionCall.empty().
 */
class NavigationCallbacks(
    private val onBack: (() -> Unit)? = null,
    private var properties: FunctionCall = FunctionCall.empty(),
    private var onCancel: (() -> Unit)? = null,
    private var onConfirm: (() -> Unit)? = null,
    private var onDismiss: (() -> Unit)? = null,
    private var onSkip: (() -> Unit)? = null,
    private var onFinish: (() -> Unit)? = null,
)
