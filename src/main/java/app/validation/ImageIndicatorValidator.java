/*
 * Turns the id fixed at construction into a choice among thirty static checks on the grid, image,
 * image-background and indicator Div classes and their templates. Each isValid call switches on
 * the id, casts the argument to Double or Long as that branch requires, and returns the check's
 * result as it is. Ids 0, 7, 10 to 14, 19, 20, 22, 24, 27, 28 and the default cast to Double. The
 * other sixteen ids cast to Long.
 */
package app.validation;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

public final class ImageIndicatorValidator implements ValueValidator {
    /**
     * Ids 0 to 28 each have their own case. All other values reach the default.
     */
    public final int id;

    public ImageIndicatorValidator(int id) {
        this.id = id;
    }

    /**
     * A runtime type that doesn't match the selected branch throws ClassCastException. Id 0
     * expects a Double, so the Long 2 fails at the cast.
     */
    @Override
    public final boolean isValid(Object obj) {
        boolean valid;
        switch (this.id) {
            // Cases 0 to 6 continue the DivGridTemplate value checks that start in
            // GalleryGridValidator's default. The list check for the same class is
            // DivListValidator case 0.
            case 0:
                valid = DivGridTemplate.h((Double) obj);
                break;
            case 1:
                valid = DivGridTemplate.a((Long) obj);
                break;
            case 2:
                valid = DivGridTemplate.d((Long) obj);
                break;
            case 3:
                valid = DivGridTemplate.e((Long) obj);
                break;
            case 4:
                valid = DivGridTemplate.f((Long) obj);
                break;
            case 5:
                valid = DivGridTemplate.b((Long) obj);
                break;
            case 6:
                valid = DivGridTemplate.g((Long) obj);
                break;
            case 7:
                valid = DivImage.a((Double) obj);
                break;
            case 8:
                valid = DivImage.d((Long) obj);
                break;
            case 9:
                valid = DivImage.c((Long) obj);
                break;
            // Ids 10 to 12 are the only image-background checks, and all three take Double.
            case 10:
                valid = DivImageBackground.a((Double) obj);
                break;
            case 11:
                valid = DivImageBackgroundTemplate.a((Double) obj);
                break;
            case 12:
                valid = DivImageBackgroundTemplate.b((Double) obj);
                break;
            case 13:
                valid = DivImageTemplate.h((Double) obj);
                break;
            case 14:
                valid = DivImageTemplate.f((Double) obj);
                break;
            case 15:
                valid = DivImageTemplate.e((Long) obj);
                break;
            case 16:
                valid = DivImageTemplate.b((Long) obj);
                break;
            case 17:
                valid = DivImageTemplate.c((Long) obj);
                break;
            case 18:
                valid = DivImageTemplate.g((Long) obj);
                break;
            case 19:
                valid = DivIndicator.a((Double) obj);
                break;
            case 20:
                valid = DivIndicator.b((Double) obj);
                break;
            case 21:
                valid = DivIndicator.d((Long) obj);
                break;
            // In the DivIndicator block the types alternate: 19, 20 and 22 take Double, while 21
            // and 23 take Long. Swapping these ids would change the value type the caller must
            // pass.
            case 22:
                valid = DivIndicator.e((Double) obj);
                break;
            case 23:
                valid = DivIndicator.c((Long) obj);
                break;
            case 24:
                valid = DivIndicatorTemplate.l((Double) obj);
                break;
            case 25:
                valid = DivIndicatorTemplate.b((Long) obj);
                break;
            case 26:
                valid = DivIndicatorTemplate.c((Long) obj);
                break;
            case 27:
                valid = DivIndicatorTemplate.j((Double) obj);
                break;
            case 28:
                valid = DivIndicatorTemplate.g((Double) obj);
                break;
            // Catches id 29 and any unexpected id, and needs a Double, as ids 27 and 28 do.
            default:
                valid = DivIndicatorTemplate.k((Double) obj);
                break;
        }
        return valid;
    }
}
