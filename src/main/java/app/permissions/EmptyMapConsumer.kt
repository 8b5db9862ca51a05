/*
 * Shares one lambda that accepts any map and ignores it.
 */
package app.permissions

internal object EmptyMapConsumer {

    val instance: (Map<*,*>) -> Unit = { _: Map<*,*> -> }
}
