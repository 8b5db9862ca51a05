/*
 * Resolves protobuf enum numbers to LogSeverity constants for generic enum lookup by delegating
 * each number to LogSeverity.forNumber.
 */
package app.logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityMap implements Internal.EnumLiteMap {
    public LogSeverityMap() {
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int number) {
        return LogSeverity.forNumber(number);
    }
}
