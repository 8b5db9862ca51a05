/*
 * Appends the transformed slice between the range's two offsets to the shared result, then maps
 * that original end offset to the result's new length.
 */
package app.compose.lambdas

class AnnotatedSpanMapper(
    val result: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val transform: Function3<String, Int, Int, String>,
    val text: androidx.compose.ui.text.AnnotatedString,
    val offsetMap: MutableMap<Int, Int>
) : Function1<List<Int>, Int?> {
    override fun invoke(range: List<Int>): Int? {
        val start = range[0]
        val end = range[1]
        result.element += transform(text.text, start, end)
        return offsetMap.put(end, result.element.length)
    }
}
