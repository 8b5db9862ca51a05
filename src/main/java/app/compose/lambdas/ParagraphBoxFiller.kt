/*
 * Fills four-float bounding boxes for the part of a text range that falls in one paragraph. Offset
 * and height carry over between calls, so paragraphs must be passed in order: each call writes
 * after the previous boxes and shifts top and bottom (indices 1 and 3) by the heights of earlier
 * paragraphs.
 */
package app.compose.lambdas

import androidx.compose.ui.text.TextRange

class ParagraphBoxFiller(
    val range: TextRange,
    val boxes: FloatArray,
    val offset: kotlin.jvm.internal.Ref.IntRef,
    val height: kotlin.jvm.internal.Ref.FloatRef
) : Function1<androidx.compose.ui.text.ParagraphInfo, Unit> {
    override fun invoke(info: androidx.compose.ui.text.ParagraphInfo) {
        // Clamps the paragraph to the range; for example, paragraph 5..20 with range 10..30 gives
        // 10..20.
        val paragraphStart = if (info.startIndex > range.min) info.startIndex else range.min
        val paragraphEnd = if (info.endIndex < range.max) info.endIndex else range.max
        val localRange = TextRange(info.toLocalIndex(paragraphStart), info.toLocalIndex(paragraphEnd))
        info.paragraph.fillBoundingBoxes(localRange, boxes, offset.element)
        val localStart = offset.element
        val localEnd = offset.element + localRange.length * 4
        for (boundingBox in localStart until localEnd step 4) {
            boxes[boundingBox + 1] = boxes[boundingBox + 1] + height.element
            boxes[boundingBox + 3] = boxes[boundingBox + 3] + height.element
        }
        offset.element = localEnd
        height.element += info.paragraph.height
    }
}
