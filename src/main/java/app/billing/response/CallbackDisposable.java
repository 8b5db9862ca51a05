/*
 * Wraps a target, a key and a Kotlin function in a Disposable whose close() hands all three to one
 * of three static methods, chosen by the kind fixed at construction.
 */
package app.billing.response;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDisposable implements Disposable {
    public final Object key;
    public final Object target;
    public final Function callback;
    public final int kind;

    /**
     * Takes kind last, unlike the field order; all fields are final, so an instance always closes
     * the same way.
     */
    public CallbackDisposable(Object target, Object key, Function callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void close() {
        // Kinds 0 and 1 cast key to String; any other kind casts target to List and key to
        // VariableControllerImpl, so a mismatched kind throws ClassCastException.
        switch (kind) {
            case 0:
                ExpressionResolverImpl.a((ExpressionResolverImpl) target, (String) key, (Function0) callback);
                return;
            case 1:
                VariableControllerImpl.b((VariableControllerImpl) target, (String) key, (Function1) callback);
                return;
            default:
                VariableControllerImpl.a((List) target, (VariableControllerImpl) key, (Function1) callback);
        }
    }
}
