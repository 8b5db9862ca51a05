/*
 * Sends one boxed number to one of thirty static checks on the border, change-bounds transition,
 * container, corners-radius and custom Div classes. The integer given at construction picks the
 * check. Each isValid call switches on that integer, casts the argument to Long or Double as that
 * branch needs, and returns the check's boolean unchanged.
 */
package app.validation;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCustom;

/**
 * The instance holds nothing but the id, so a given object always reaches the same check.
 */
public final class ContainerBorderValidator implements ValueValidator {
    /**
     * Selects the branch in isValid. Values 0 to 28 each pick their own case, and every other
     * value, negative ones included, goes to the default.
     */
    public final int id;

    public ContainerBorderValidator(int id) {
        this.id = id;
    }

    /**
     * Nothing is combined or negated here. The argument's runtime type must match the cast of the
     * chosen branch, or the cast throws ClassCastException before the target method runs.
     */
    @Override
    public final boolean isValid(Object obj) {
        boolean valid;
        switch (this.id) {
            case 0:
                valid = DivBorderTemplate.a((Long) obj);
                break;
            case 1:
                valid = DivChangeBoundsTransition.b((Long) obj);
                break;
            case 2:
                valid = DivChangeBoundsTransition.a((Long) obj);
                break;
            case 3:
                valid = DivChangeBoundsTransitionTemplate.d((Long) obj);
                break;
            case 4:
                valid = DivChangeBoundsTransitionTemplate.b((Long) obj);
                break;
            case 5:
                valid = DivChangeBoundsTransitionTemplate.c((Long) obj);
                break;
            case 6:
                valid = DivChangeBoundsTransitionTemplate.a((Long) obj);
                break;
            // Cases 7, 10, 11 and 28 cast to Double, and the rest cast to Long. For example, an
            // instance built with id 7 that is given a Long throws ClassCastException at this
            // cast.
            case 7:
                valid = DivContainer.d((Double) obj);
                break;
            case 8:
                valid = DivContainer.b((Long) obj);
                break;
            case 9:
                valid = DivContainer.a((Long) obj);
                break;
            case 10:
                valid = DivContainerTemplate.f((Double) obj);
                break;
            case 11:
                valid = DivContainerTemplate.e((Double) obj);
                break;
            case 12:
                valid = DivContainerTemplate.c((Long) obj);
                break;
            case 13:
                valid = DivContainerTemplate.b((Long) obj);
                break;
            case 14:
                valid = DivContainerTemplate.g((Long) obj);
                break;
            case 15:
                valid = DivContainerTemplate.d((Long) obj);
                break;
            case 16:
                valid = DivCornersRadius.a((Long) obj);
                break;
            case 17:
                valid = DivCornersRadius.c((Long) obj);
                break;
            case 18:
                valid = DivCornersRadius.b((Long) obj);
                break;
            case 19:
                valid = DivCornersRadius.d((Long) obj);
                break;
            case 20:
                valid = DivCornersRadiusTemplate.b((Long) obj);
                break;
            case 21:
                valid = DivCornersRadiusTemplate.g((Long) obj);
                break;
            case 22:
                valid = DivCornersRadiusTemplate.f((Long) obj);
                break;
            case 23:
                valid = DivCornersRadiusTemplate.e((Long) obj);
                break;
            case 24:
                valid = DivCornersRadiusTemplate.a((Long) obj);
                break;
            case 25:
                valid = DivCornersRadiusTemplate.h((Long) obj);
                break;
            case 26:
                valid = DivCornersRadiusTemplate.c((Long) obj);
                break;
            case 27:
                valid = DivCornersRadiusTemplate.d((Long) obj);
                break;
            // The DivCustom checks carry on in DisappearEdgeInsetsValidator, whose case 0 calls
            // DivCustom.d. To find every check for one Div class, look in both classes.
            case 28:
                valid = DivCustom.a((Double) obj);
                break;
            // Id 29 and any out-of-range id both end here, so an id of 30 or -1 reaches
            // DivCustom.b and no error is raised.
            default:
                valid = DivCustom.b((Long) obj);
                break;
        }
        return valid;
    }
}
