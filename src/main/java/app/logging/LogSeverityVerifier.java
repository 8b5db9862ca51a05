/*
 * Tells protobuf whether an int is a known LogSeverity number: a number is in range exactly when
 * LogSeverity.forNumber finds a constant for it.
 */
package app.logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityVerifier implements Internal.EnumVerifier {
    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();

    public LogSeverityVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return LogSeverity.forNumber(number) != null;
    }
}
