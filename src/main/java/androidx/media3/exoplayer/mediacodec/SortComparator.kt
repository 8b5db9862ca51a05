package androidx.media3.exoplayer.mediacodec

import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.core.View
import kotlin.comparisons.compareValues

/** Compares two values in the way selected by [kind]; the last kind compares by a chain of selectors. */
class SortComparator(val target: Any, val kind: Int) : Comparator<Any?> {
  override fun compare(o1: Any?, o2: Any?): Int =
    when (kind) {
      0 -> MediaCodecUtil.b(target as w_2, o1, o2)
      1 -> com.google.android.exoplayer2.mediacodec.MediaCodecUtil.a(target as com.google.android.exoplayer2.mediacodec.n, o1, o2)
      2 -> View.a(target as View, o1 as DocumentViewChange, o2 as DocumentViewChange)
      3 -> io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil.d(target as io.bidmachine.media3.exoplayer.mediacodec.t_2, o1, o2)
      else -> {
        @Suppress("UNCHECKED_CAST")
        val selectors = target as Array<(Any?) -> Comparable<*>?>
        // Stays 0 when every selector ties or the array is empty, so such values compare as equal.
        var result = 0
        // The first selector that tells the values apart decides the order.
        for (selector in selectors) {
          // compareValues puts null before any non-null key, so values with missing keys sort
          // first.
          val diff = compareValues(selector(o1), selector(o2))
          if (diff != 0) {
            result = diff
            break
          }
        }
        result
      }
    }
}
