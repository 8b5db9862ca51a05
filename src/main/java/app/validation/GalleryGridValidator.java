/*
 * Picks one of thirty static checks on the gallery, GIF image and grid Div classes and their
 * templates, using the id given to the constructor, and returns the check's boolean unchanged.
 * isValid casts the argument to Double for ids 2, 13, 16, 19, 20 and 25 and for the default
 * branch. Every other id casts to Long.
 */
package app.validation;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;

public final class GalleryGridValidator implements ValueValidator {
    /**
     * Never changed after construction, so each instance always runs the same check. Ids outside 0
     * to 28 all share the default branch.
     */
    public final int id;

    public GalleryGridValidator(int id) {
        this.id = id;
    }

    /**
     * Passing a type other than the branch's cast throws ClassCastException. With id 3, a Double
     * such as 1.5 fails before DivGalleryTemplate.l is called.
     */
    @Override
    public final boolean isValid(Object obj) {
        boolean valid;
        switch (this.id) {
            // Cases 0 and 1 end the DivGallery checks that FadeGalleryValidator begins at case 25.
            case 0:
                valid = DivGallery.d((Long) obj);
                break;
            case 1:
                valid = DivGallery.c((Long) obj);
                break;
            // DivGalleryTemplate takes fourteen ids, 2 to 15, and only 2 and 13 of them cast to
            // Double.
            case 2:
                valid = DivGalleryTemplate.e((Double) obj);
                break;
            case 3:
                valid = DivGalleryTemplate.l((Long) obj);
                break;
            case 4:
                valid = DivGalleryTemplate.h((Long) obj);
                break;
            case 5:
                valid = DivGalleryTemplate.g((Long) obj);
                break;
            case 6:
                valid = DivGalleryTemplate.n((Long) obj);
                break;
            case 7:
                valid = DivGalleryTemplate.m((Long) obj);
                break;
            case 8:
                valid = DivGalleryTemplate.f((Long) obj);
                break;
            case 9:
                valid = DivGalleryTemplate.i((Long) obj);
                break;
            case 10:
                valid = DivGalleryTemplate.a((Long) obj);
                break;
            case 11:
                valid = DivGalleryTemplate.c((Long) obj);
                break;
            case 12:
                valid = DivGalleryTemplate.b((Long) obj);
                break;
            case 13:
                valid = DivGalleryTemplate.p((Double) obj);
                break;
            case 14:
                valid = DivGalleryTemplate.o((Long) obj);
                break;
            case 15:
                valid = DivGalleryTemplate.k((Long) obj);
                break;
            case 16:
                valid = DivGifImage.d((Double) obj);
                break;
            case 17:
                valid = DivGifImage.a((Long) obj);
                break;
            case 18:
                valid = DivGifImage.b((Long) obj);
                break;
            case 19:
                valid = DivGifImageTemplate.h((Double) obj);
                break;
            case 20:
                valid = DivGifImageTemplate.b((Double) obj);
                break;
            case 21:
                valid = DivGifImageTemplate.a((Long) obj);
                break;
            case 22:
                valid = DivGifImageTemplate.c((Long) obj);
                break;
            case 23:
                valid = DivGifImageTemplate.d((Long) obj);
                break;
            case 24:
                valid = DivGifImageTemplate.e((Long) obj);
                break;
            case 25:
                valid = DivGrid.b((Double) obj);
                break;
            case 26:
                valid = DivGrid.d((Long) obj);
                break;
            case 27:
                valid = DivGrid.e((Long) obj);
                break;
            case 28:
                valid = DivGrid.a((Long) obj);
                break;
            // This default casts to Double, so id 29 or any out-of-range id needs a Double
            // argument. The DivGridTemplate checks continue in ImageIndicatorValidator cases 0 to
            // 6.
            default:
                valid = DivGridTemplate.c((Double) obj);
                break;
        }
        return valid;
    }
}
