/*
 * Packs several unrelated boolean tests behind one Guava Predicate, picking the test by the case
 * number given to the constructor. NullKeyFilteredMap builds instances with case 0 to filter
 * entries with a null key and case 1 to filter null keys. Other cases check validators, preload
 * stages, class-path info and class kinds. Each apply casts its input to the case's expected type,
 * so a mismatched input throws ClassCastException.
 */
package app.media;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import io.bidmachine.media3.ui.P_2;

import java.util.Map;

import app.tokens.TokenValidator;
import app.names.NameValidator;

// Applies one of several tests, chosen by caseId.
public final class SwitchPredicate implements Predicate {
    public final int caseId;

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // Used by NullKeyFilteredMap.entrySet to drop the null-keyed header entry.
                return NullKeyFilteredMap.hasNonNullKey((Map.Entry) obj);
            case 1:
                return NullKeyFilteredMap.isNonNullKey((String) obj);
            case 2:
                return ValueValidator2.isValid((String) obj);
            case 3:
                return ((String) obj) != null;
            case 4:
                return ((Map.Entry) obj).getKey() != null;
            case 5:
                return TokenValidator.isValid((String) obj);
            // Case 6 passes only stages above 1, while case 7 also passes stage 1.
            case 6:
                return ((DefaultPreloadManager.Status) obj).getStage() > 1;
            case 7:
                return ((DefaultPreloadManager.Status) obj).getStage() > 0;
            case 8:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            case 9:
                return ((Class) obj).isInterface();
            case 10:
                return P_2.b(obj);
            case 11:
                return P_2.a(obj);
            case 12:
                return ((Map.Entry) obj).getKey() != null;
            case 13:
                return ((String) obj) != null;
            // Every number not matched above, including 14 and above, runs the name check.
            default:
                return NameValidator.isValid((String) obj);
        }
    }

    public SwitchPredicate(int i) {
        this.caseId = i;
    }
}
