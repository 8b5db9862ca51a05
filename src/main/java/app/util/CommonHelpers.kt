/*
 * Stateless static helpers, exposed to Java through @JvmStatic. They concatenate strings and
 * builders, fill JSON objects and maps with key/value pairs, set spans on a
 * SpannableStringBuilder, manage Compose remembered slots, and pass exceptions or the string from
 * a_2.k() to listener objects.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composer
import com.inmobi.media.b2_2
import com.inmobi.media.e5_2
import com.inmobi.media.p5_2
import io.bidmachine.media3.common.util.Log
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

object CommonHelpers {
    @JvmStatic
    fun logError(msg1: String, msg2: String, msg3: String, e: Exception) {
        msg3 + e.message
    }

    @JvmStatic
    fun reportJsonError(e: JSONException, listener: p5_2) {
        listener.a(b2_2(e))
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): StringBuilder {
        val sb = StringBuilder(a)
        sb.append(b)
        sb.append(c)
        return sb
    }

    @JvmStatic
    fun notifyWithAppId(a: String, e5: e5_2, c: String) {
        val appId: String = com.inmobi.ads.controllers.a_2.k()
        e5.c(appId, c)
    }

    @JvmStatic
    fun scaledOffset(a: Int, b: Int, factor: Int, base: Int): Int {
        // Integer division truncates before base is added: a=17, b=3, factor=4, base=10 gives
        // 14/4=3, then 13. A factor of 0 throws ArithmeticException.
        return (a - b) / factor + base
    }

    @JvmStatic
    fun lengthMinus(a: Int, b: String, c: String): Int {
        // Gives b's length minus a, so "hello" with a=2 gives 3; the result is negative when a
        // exceeds the length.
        return b.length - a
    }

    @JvmStatic
    fun rememberScopeCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        // This overwrites the current slot, so call it only after rememberedValue found no value
        // there, or an existing remembered value is replaced.
        composer.updateRememberedValue(canceller)
        return canceller
    }

    // Closes the current replaceable group, opens the next one under [key] and reads its remembered slot.
    @JvmStatic
    fun startNextGroupAndGetRemembered(composer: Composer, key: Int): Any? {
        // The end call must pair with a replaceable group the caller already started; the new
        // group under key then opens as its sibling.
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, offset: Int): Any? {
        // offset counts from the end: 1 returns the last element, while 0 or an offset above size
        // throws IndexOutOfBoundsException.
        return list[list.size - offset]
    }

    @JvmStatic
    fun subSequenceToString(a: Int, b: Int, c: Int, text: String): String {
        // Takes text from index c up to a+b exclusive, so c=2, a=3, b=4 gives indices 2 to 6; c
        // above a+b or a+b above the length throws.
        return text.subSequence(c, a + b).toString()
    }

    @JvmStatic
    fun substringTrimEnd(a: Int, b: Int, text: String): String {
        // Drops b characters from the front and a from the end, so "abcdef" with b=1, a=2 gives
        // "bcd".
        return text.substring(b, text.length - a)
    }

    @JvmStatic
    fun concatIntPrefix(a: Int, text: String): String {
        return a.toString() + text
    }

    @JvmStatic
    fun concatWithInt(a: Int, b: String, c: String): String {
        return b + c + a
    }

    @JvmStatic
    fun appendLongAndString(b: Long, c: String, a: StringBuilder): String {
        // Appends to the caller's builder, so the returned string includes whatever the builder
        // already held, and the builder keeps the additions.
        a.append(b)
        a.append(c)
        return a.toString()
    }

    @JvmStatic
    fun appendFile(a: File, b: String): String {
        return StringBuilder(b).append(a).toString()
    }

    @JvmStatic
    fun appendInt(a: String, b: Int): String {
        return StringBuilder(a).append(b).toString()
    }

    @JvmStatic
    fun concatStrings(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun errorMessage(msg1: String, msg2: String, msg3: String, e: Exception): String {
        // A null message is appended as the text "null" by Kotlin string concatenation.
        return msg3 + e.message
    }

    @JvmStatic
    fun appendIntAndChar(a: StringBuilder, b: Int, c: Char): String {
        a.append(b)
        a.append(c)
        return a.toString()
    }

    @JvmStatic
    fun appendBooleanAndString(a: StringBuilder, b: Boolean, c: String): String {
        a.append(b)
        a.append(c)
        return a.toString()
    }

    @JvmStatic
    fun createBuilder(msg1: String, msg2: String, msg3: String): StringBuilder {
        return StringBuilder(msg3)
    }

    @JvmStatic
    fun buildJsonPair(a: Int, b: Int, k1: String, k2: String): JSONObject {
        val obj = JSONObject()
        // JSONObject.put replaces an existing key, so if k1 equals k2 only b remains.
        obj.put(k1, a)
        obj.put(k2, b)
        return obj
    }

    @JvmStatic
    fun buildJsonObject(a: Int, k: String): JSONObject {
        val obj = JSONObject()
        obj.put(k, a)
        return obj
    }

    @JvmStatic
    fun putIntPair(a: Int, b: Int, k1: String, k2: String, dest: HashMap<String, Int>) {
        dest[k1] = a
        dest[k2] = b
    }

    @JvmStatic
    fun applyStyleSpan(
        a: Int,
        b: SpannableStringBuilder,
        c: Int,
        d: Int,
        e: Int,
    ) {
        // a is the Typeface style given to StyleSpan; c and d are the start and end offsets, and e
        // is the span flags.
        b.setSpan(StyleSpan(a), c, d, e)
    }

    @JvmStatic
    fun logWarning(a: Int, b: String, c: String) {
        Log.w(c, StringBuilder(b).append(a).toString())
    }

    @JvmStatic
    fun applyUnderlineSpan(a: SpannableStringBuilder, b: Int, c: Int, d: Int) {
        a.setSpan(UnderlineSpan(), b, c, d)
    }

    @JvmStatic
    fun reportException(e: Exception, listener: p5_2) {
        listener.a(b2_2(e))
    }

    @JvmStatic
    fun notifyWithRequest(a: String, e5: e5_2, c: String) {
        val requestId: String = com.inmobi.ads.controllers.a_2.k()
        // Same lookup as notifyWithAppId, but the value is forwarded through e5's b instead of c.
        e5.b(requestId, c)
    }

    @JvmStatic
    fun putStringAndInt(k1: String, v1: String, v2: Int, k2: String, dest: MutableMap<String, String>) {
        dest[k1] = v1
        // v2 is stored as its decimal string because the map holds only strings; if k1 equals k2,
        // only that string remains.
        dest[k2] = v2.toString()
    }
}
