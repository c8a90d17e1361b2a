package strings

/**
 * The app's decoder of its hidden strings (InstructorPrompt, Labels). Its table is not in the tree, so
 * a hidden string reads as empty.
 */
object StringDecoder {
    fun decode(id: Long): String = ""
}
