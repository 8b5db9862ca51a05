/*
 * Sends one boxed value to one of thirty static checks on the custom, disappear-action and
 * edge-insets Div classes and their templates. The id fixed at construction picks the check.
 * isValid casts the argument to Double for ids 1 and 2 and to Long for every other id, then
 * returns the check's boolean as it is.
 */
package app.validation;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;

public final class DisappearEdgeInsetsValidator implements ValueValidator {
    /**
     * Fixed for the life of the instance. Ids 0 to 28 name distinct cases, and anything else goes
     * to the default branch.
     */
    public final int id;

    public DisappearEdgeInsetsValidator(int id) {
        this.id = id;
    }

    /**
     * A value whose runtime type differs from the branch's cast throws ClassCastException. With id
     * 1, passing the Long 5 fails before DivCustomTemplate.h is called.
     */
    @Override
    public final boolean isValid(Object obj) {
        boolean valid;
        switch (this.id) {
            // Continues the DivCustom checks from ContainerBorderValidator, which calls
            // DivCustom.a at case 28 and DivCustom.b in its default.
            case 0:
                valid = DivCustom.d((Long) obj);
                break;
            case 1:
                valid = DivCustomTemplate.h((Double) obj);
                break;
            case 2:
                valid = DivCustomTemplate.g((Double) obj);
                break;
            case 3:
                valid = DivCustomTemplate.c((Long) obj);
                break;
            case 4:
                valid = DivCustomTemplate.e((Long) obj);
                break;
            case 5:
                valid = DivCustomTemplate.b((Long) obj);
                break;
            case 6:
                valid = DivCustomTemplate.f((Long) obj);
                break;
            case 7:
                valid = DivDisappearAction.c((Long) obj);
                break;
            case 8:
                valid = DivDisappearAction.b((Long) obj);
                break;
            case 9:
                valid = DivDisappearAction.a((Long) obj);
                break;
            case 10:
                valid = DivDisappearActionTemplate.b((Long) obj);
                break;
            case 11:
                valid = DivDisappearActionTemplate.a((Long) obj);
                break;
            case 12:
                valid = DivDisappearActionTemplate.d((Long) obj);
                break;
            case 13:
                valid = DivDisappearActionTemplate.f((Long) obj);
                break;
            case 14:
                valid = DivDisappearActionTemplate.e((Long) obj);
                break;
            case 15:
                valid = DivDisappearActionTemplate.c((Long) obj);
                break;
            case 16:
                valid = DivEdgeInsets.d((Long) obj);
                break;
            case 17:
                valid = DivEdgeInsets.f((Long) obj);
                break;
            case 18:
                valid = DivEdgeInsets.c((Long) obj);
                break;
            case 19:
                valid = DivEdgeInsets.e((Long) obj);
                break;
            case 20:
                valid = DivEdgeInsets.a((Long) obj);
                break;
            case 21:
                valid = DivEdgeInsets.b((Long) obj);
                break;
            // The DivEdgeInsetsTemplate checks run from case 22 through the default here and
            // continue in FadeGalleryValidator cases 0 to 3.
            case 22:
                valid = DivEdgeInsetsTemplate.i((Long) obj);
                break;
            case 23:
                valid = DivEdgeInsetsTemplate.b((Long) obj);
                break;
            case 24:
                valid = DivEdgeInsetsTemplate.c((Long) obj);
                break;
            case 25:
                valid = DivEdgeInsetsTemplate.a((Long) obj);
                break;
            case 26:
                valid = DivEdgeInsetsTemplate.f((Long) obj);
                break;
            case 27:
                valid = DivEdgeInsetsTemplate.g((Long) obj);
                break;
            case 28:
                valid = DivEdgeInsetsTemplate.e((Long) obj);
                break;
            // Every id outside 0 to 28, not only 29, ends here and is checked with
            // DivEdgeInsetsTemplate.l.
            default:
                valid = DivEdgeInsetsTemplate.l((Long) obj);
                break;
        }
        return valid;
    }
}
