/*
 * Selects one of thirty static checks by the id given at construction and returns that check's
 * boolean unchanged. The checks belong to the text-template ranges, timer, tooltip, video,
 * video-source resolution and visibility-action Div classes. isValid casts the argument to Double
 * for ids 13, 22 and 23. Every other id, the default included, casts to Long.
 */
package app.validation;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTimerTemplate;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;

public final class TimerVideoValidator implements ValueValidator {
    /**
     * The same on every call. Each of 0 to 28 picks its own case, and any other value reaches the
     * default.
     */
    public final int id;

    public TimerVideoValidator(int id) {
        this.id = id;
    }

    /**
     * If the runtime type does not match the branch's cast, ClassCastException is thrown before
     * the check runs. With id 13, the Long 1 fails because a Long cannot be cast to Double.
     */
    @Override
    public final boolean isValid(Object obj) {
        boolean valid;
        switch (this.id) {
            // Ids 0 to 3 cover only the nested RangeTemplate checks of DivTextTemplate.
            case 0:
                valid = DivTextTemplate.RangeTemplate.c((Long) obj);
                break;
            case 1:
                valid = DivTextTemplate.RangeTemplate.d((Long) obj);
                break;
            case 2:
                valid = DivTextTemplate.RangeTemplate.a((Long) obj);
                break;
            case 3:
                valid = DivTextTemplate.RangeTemplate.h((Long) obj);
                break;
            case 4:
                valid = DivTimer.a((Long) obj);
                break;
            case 5:
                valid = DivTimer.b((Long) obj);
                break;
            case 6:
                valid = DivTimerTemplate.d((Long) obj);
                break;
            case 7:
                valid = DivTimerTemplate.c((Long) obj);
                break;
            case 8:
                valid = DivTimerTemplate.b((Long) obj);
                break;
            case 9:
                valid = DivTimerTemplate.a((Long) obj);
                break;
            case 10:
                valid = DivTooltip.a((Long) obj);
                break;
            case 11:
                valid = DivTooltipTemplate.a((Long) obj);
                break;
            case 12:
                valid = DivTooltipTemplate.b((Long) obj);
                break;
            case 13:
                valid = DivVideo.b((Double) obj);
                break;
            case 14:
                valid = DivVideo.a((Long) obj);
                break;
            case 15:
                valid = DivVideo.e((Long) obj);
                break;
            // Ids 16 to 21 all use the nested Resolution and ResolutionTemplate classes, and all
            // of them take Long.
            case 16:
                valid = DivVideoSource.Resolution.b((Long) obj);
                break;
            case 17:
                valid = DivVideoSource.Resolution.a((Long) obj);
                break;
            case 18:
                valid = DivVideoSourceTemplate.ResolutionTemplate.d((Long) obj);
                break;
            case 19:
                valid = DivVideoSourceTemplate.ResolutionTemplate.b((Long) obj);
                break;
            case 20:
                valid = DivVideoSourceTemplate.ResolutionTemplate.a((Long) obj);
                break;
            case 21:
                valid = DivVideoSourceTemplate.ResolutionTemplate.c((Long) obj);
                break;
            case 22:
                valid = DivVideoTemplate.f((Double) obj);
                break;
            case 23:
                valid = DivVideoTemplate.e((Double) obj);
                break;
            case 24:
                valid = DivVideoTemplate.i((Long) obj);
                break;
            case 25:
                valid = DivVideoTemplate.g((Long) obj);
                break;
            case 26:
                valid = DivVideoTemplate.c((Long) obj);
                break;
            case 27:
                valid = DivVideoTemplate.a((Long) obj);
                break;
            // The DivVisibilityAction checks use case 28 and the default here.
            // MediaExtractorsFactory's isValid reaches DivVisibilityAction.c at its case 0.
            case 28:
                valid = DivVisibilityAction.b((Long) obj);
                break;
            // Id 29 and any out-of-range id both end up in DivVisibilityAction.a.
            default:
                valid = DivVisibilityAction.a((Long) obj);
                break;
        }
        return valid;
    }
}
