/*
 * Builds an immutable map from suffix strings to PublicSuffixType by walking a compact rule string
 * recursively with a stack of reversed segments; each segment's terminator decides whether the
 * name so far is stored and whether nested children follow.
 */
package text.publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.ArrayDeque;

public abstract class PublicSuffixParser {
    public static final Joiner joiner = Joiner.on("");

    /**
     * Reads one segment up to a terminator and pushes it reversed; for '!', '?', ':' or ',' it
     * stores the head-first join under fromCode of that character. Unless it ended on '?' or ',',
     * children are parsed until one stops before '?' or ','. Returns characters consumed. Example
     * "ku&.oc??": "uk" is pushed and stored nowhere, then ".oc" becomes "co.", and "co.uk" is
     * stored.
     */
    public static int parseRule(ArrayDeque<StringBuilder> stack, String rules,
            int offset, ImmutableMap.Builder<String, PublicSuffixType> builder) {

        int origin = offset;
        int limit = rules.length();
        char three = 0;

        for(; offset < limit; offset++) {
            three = rules.charAt(offset);
            if (three == '&' || three == '?' || three == '!' || three == ':' || three == ',') {
                break;
            }
        }

        StringBuilder currentDomainBuilder = new StringBuilder(rules.subSequence(origin, offset));
        stack.push(currentDomainBuilder.reverse());

        if (three == '!' || three == '?' || three == ':' || three == ',') {
            String curPublicSuffix = joiner.join(stack);
            if (curPublicSuffix.length() > 0) {
                builder.put(curPublicSuffix, PublicSuffixType.fromCode(three));
            }
        }

        offset = offset + 1;
        if (three != '?' && three != ',') {

            while (offset < limit) {
                offset += parseRule(stack, rules, offset, builder);
                if (rules.charAt(offset) == '?' || rules.charAt(offset) == ',') {
                    offset = offset + 1;
                    break;
                }
            }
        }

        stack.pop();

        return offset - origin;
    }

    public static ImmutableMap<String, PublicSuffixType> parseRules(CharSequence... privateFirst) {

        String all = joiner.join(privateFirst);
        ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();

        int index = 0;
        int length = all.length();
        // Each top-level call gets a fresh stack and returns its length, so index skips one whole
        // rule tree per pass.
        while (index < length) {
            index += parseRule(Queues.newArrayDeque(), all, index, builder);
        }

        // buildOrThrow throws if the same suffix was put twice.
        return builder.buildOrThrow();
    }
}
