/*
 * Maps the id fixed at construction to one of thirty static checks. The checks belong to the
 * edge-insets template, fade transition, fixed count, fixed-length input mask pattern elements,
 * fixed size and gallery Div classes. On every call, isValid switches on that id, casts the
 * argument to the Long, Double or String that the branch expects, and returns the check's boolean
 * unchanged. Because the casts differ by branch, the caller must pass a value whose type matches
 * the id.
 */
package app.validation;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivGallery;

public final class FadeGalleryValidator implements ValueValidator {
    /**
     * Ids 0 to 28 pick distinct cases. Any other value, negatives included, reaches the default.
     */
    public final int id;

    public FadeGalleryValidator(int id) {
        this.id = id;
    }

    /**
     * A mismatched type throws ClassCastException at the cast. For example, id 16 expects a
     * String, so passing the Long 3 fails before the pattern-element check runs.
     */
    @Override
    public final boolean isValid(Object obj) {
        boolean valid;
        switch (this.id) {
            // Cases 0 to 3 finish the DivEdgeInsetsTemplate checks that
            // DisappearEdgeInsetsValidator starts at its case 22.
            case 0:
                valid = DivEdgeInsetsTemplate.j((Long) obj);
                break;
            case 1:
                valid = DivEdgeInsetsTemplate.k((Long) obj);
                break;
            case 2:
                valid = DivEdgeInsetsTemplate.h((Long) obj);
                break;
            case 3:
                valid = DivEdgeInsetsTemplate.d((Long) obj);
                break;
            // Cases 4, 7, 8 and 25 take Double. Within the fade-transition block, 4 takes Double
            // while 5 and 6 take Long.
            case 4:
                valid = DivFadeTransition.b((Double) obj);
                break;
            case 5:
                valid = DivFadeTransition.a((Long) obj);
                break;
            case 6:
                valid = DivFadeTransition.c((Long) obj);
                break;
            case 7:
                valid = DivFadeTransitionTemplate.c((Double) obj);
                break;
            case 8:
                valid = DivFadeTransitionTemplate.b((Double) obj);
                break;
            case 9:
                valid = DivFadeTransitionTemplate.a((Long) obj);
                break;
            case 10:
                valid = DivFadeTransitionTemplate.f((Long) obj);
                break;
            case 11:
                valid = DivFadeTransitionTemplate.d((Long) obj);
                break;
            case 12:
                valid = DivFadeTransitionTemplate.e((Long) obj);
                break;
            case 13:
                valid = DivFixedCount.a((Long) obj);
                break;
            case 14:
                valid = DivFixedCountTemplate.a((Long) obj);
                break;
            case 15:
                valid = DivFixedCountTemplate.b((Long) obj);
                break;
            // Ids 16 to 21 are the only branches in this class that cast to String. They reach the
            // nested PatternElement and PatternElementTemplate checks.
            case 16:
                valid = DivFixedLengthInputMask.PatternElement.a((String) obj);
                break;
            case 17:
                valid = DivFixedLengthInputMask.PatternElement.b((String) obj);
                break;
            case 18:
                valid = DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) obj);
                break;
            case 19:
                valid = DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) obj);
                break;
            case 20:
                valid = DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) obj);
                break;
            case 21:
                valid = DivFixedLengthInputMaskTemplate.PatternElementTemplate.c((String) obj);
                break;
            case 22:
                valid = DivFixedSize.a((Long) obj);
                break;
            case 23:
                valid = DivFixedSizeTemplate.a((Long) obj);
                break;
            case 24:
                valid = DivFixedSizeTemplate.b((Long) obj);
                break;
            // The DivGallery checks start at case 25 and continue in GalleryGridValidator cases 0
            // and 1.
            case 25:
                valid = DivGallery.a((Double) obj);
                break;
            case 26:
                valid = DivGallery.e((Long) obj);
                break;
            case 27:
                valid = DivGallery.g((Long) obj);
                break;
            case 28:
                valid = DivGallery.h((Long) obj);
                break;
            // Handles id 29 and any out-of-range id, and casts to Long.
            default:
                valid = DivGallery.b((Long) obj);
                break;
        }
        return valid;
    }
}
