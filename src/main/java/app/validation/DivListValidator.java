/*
 * Picks one of thirty static list checks by the id given at construction. The checks belong to the
 * grid, image, indicator, input, gradient, pager, patch, select and separator Div classes. isValid
 * passes the same List reference to the chosen method and returns that method's boolean.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivLinearGradient;
import com.yandex.div2.DivLinearGradientTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivPatch;
import com.yandex.div2.DivPatchTemplate;
import com.yandex.div2.DivRadialGradient;
import com.yandex.div2.DivRadialGradientTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;

import java.util.List;

/**
 * Implements ListValidator, so the whole list is judged in one call. The raw List type is used, so
 * no element type is enforced here.
 */
public final class DivListValidator implements ListValidator {
    /**
     * Read on every call. Ids 0 to 28 each select one case, and any other value falls to the
     * default.
     */
    public final int id;

    public DivListValidator(int id) {
        this.id = id;
    }

    /**
     * No cast happens in this method, so it throws no ClassCastException whatever list is passed.
     * Any failure would come from the target method.
     */
    @Override
    public final boolean isValid(List list) {
        boolean valid;
        switch (this.id) {
            // This is the only list check for DivGridTemplate. Its value checks are in
            // GalleryGridValidator's default and ImageIndicatorValidator cases 0 to 6.
            case 0:
                valid = DivGridTemplate.i(list);
                break;
            case 1:
                valid = DivImage.b(list);
                break;
            case 2:
                valid = DivImageTemplate.a(list);
                break;
            case 3:
                valid = DivImageTemplate.d(list);
                break;
            case 4:
                valid = DivIndicator.f(list);
                break;
            case 5:
                valid = DivIndicatorTemplate.e(list);
                break;
            case 6:
                valid = DivIndicatorTemplate.a(list);
                break;
            case 7:
                valid = DivInput.b(list);
                break;
            case 8:
                valid = DivInputTemplate.h(list);
                break;
            case 9:
                valid = DivInputTemplate.g(list);
                break;
            case 10:
                valid = DivLinearGradient.a(list);
                break;
            case 11:
                valid = DivLinearGradientTemplate.a(list);
                break;
            case 12:
                valid = DivLinearGradientTemplate.c(list);
                break;
            case 13:
                valid = DivPager.d(list);
                break;
            case 14:
                valid = DivPagerTemplate.h(list);
                break;
            case 15:
                valid = DivPagerTemplate.i(list);
                break;
            case 16:
                valid = DivPatch.a(list);
                break;
            case 17:
                valid = DivPatchTemplate.a(list);
                break;
            case 18:
                valid = DivPatchTemplate.b(list);
                break;
            case 19:
                valid = DivRadialGradient.a(list);
                break;
            case 20:
                valid = DivRadialGradientTemplate.b(list);
                break;
            case 21:
                valid = DivRadialGradientTemplate.a(list);
                break;
            // DivSelect and DivSelectTemplate use six ids, 22 to 27, the most of any class pair in
            // this switch.
            case 22:
                valid = DivSelect.a(list);
                break;
            case 23:
                valid = DivSelect.f(list);
                break;
            case 24:
                valid = DivSelectTemplate.m(list);
                break;
            case 25:
                valid = DivSelectTemplate.k(list);
                break;
            case 26:
                valid = DivSelectTemplate.d(list);
                break;
            case 27:
                valid = DivSelectTemplate.a(list);
                break;
            case 28:
                valid = DivSeparator.b(list);
                break;
            // Covers id 29 and every id outside 0 to 28, so a wrong id still returns a result from
            // DivSeparatorTemplate.g and raises no error.
            default:
                valid = DivSeparatorTemplate.g(list);
                break;
        }
        return valid;
    }
}
