/*
 * Callback for a module picker: reports a chosen InfoModule or a dismissal.
 */
package app.modules

interface ModuleListener {
    fun onModuleSelected(module: InfoModule)
    fun onClose()
}
