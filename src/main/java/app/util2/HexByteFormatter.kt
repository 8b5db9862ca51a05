/*
 * Formats a number's low byte as two lowercase hex digits; for example, 300 gives "2c".
 */
package app.util2

private object HexByteFormatter : (Number) -> String {
    override fun invoke(value: Number): String {
        return "%02x".format(java.lang.Byte.valueOf(value.toByte()))
    }
}
