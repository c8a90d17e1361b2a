/*
 * Wraps a chat message role string in an inline value class that serializes as the plain string,
 * with predefined roles of which only System and User are public.
 */
package chat.role

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
public value class Role(public val role: String) {
    public companion object {
        public val System: Role = Role("system")

        public val User: Role = Role("user")

        private val Assistant: Role = Role("assistant")

        private val Function: Role = Role("function")

        private val Tool: Role = Role("tool")
    }
}
