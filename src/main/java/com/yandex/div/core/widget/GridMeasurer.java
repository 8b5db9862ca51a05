/*
 * Holds the measuring state for one GridContainer: separate SizeConstraint buffers for rows and
 * columns, a column count that starts at 1, and three CachedValue instances. Each cached value
 * wraps an e_2 built with this measurer and a selector of 0, 1 or 2. The static distributeSpace
 * grows weighted items to share a constraint's free space. The static getEndOffset gives the
 * combined end of the last item in a list.
 */
package com.yandex.div.core.widget;

import java.util.ArrayList;
import java.util.List;

import cache.CachedValue;
import kotlin.collections.CollectionsKt___CollectionsKt;
import measure.SizeConstraint;

public final class GridMeasurer {

    public final GridContainer container;

    public final SizeConstraint rowsBuffer;

    public final SizeConstraint columnsBuffer;

    public final CachedValue widthSpans;

    public final CachedValue heightSpans;

    public final CachedValue marginSpans;

    public int columnCount;

    public GridMeasurer(GridContainer container) {
        columnCount = 1;
        this.container = container;
        rowsBuffer = new SizeConstraint();
        columnsBuffer = new SizeConstraint();
        widthSpans = new CachedValue(new e_2(this, 0));
        heightSpans = new CachedValue(new e_2(this, 1));
        marginSpans = new CachedValue(new e_2(this, 2));
    }

    // Splits the space left after fixed-size items among weighted items in proportion to their weights.
    public static void distributeSpace(ArrayList arrayList, SizeConstraint constraint) {
        float maxSizePerWeight;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        maxSizePerWeight = 0.0f;
        // A weighted item (b() true) adds its weight c to the total and updates the largest
        // size-to-weight ratio. Any other item adds its size b to fixedSize.
        for (int i = 0; i < arrayList.size(); i++) {
            g_2 gridItem = (g_2) arrayList.get(i);
            if (gridItem.b()) {
                totalWeight += gridItem.c;
                maxSizePerWeight = Math.max(maxSizePerWeight, gridItem.b / gridItem.c);
            } else {
                fixedSize += gridItem.b;
            }
        }
        // Total size the row needs if every weighted item got the largest per-weight size. Each
        // weighted share is rounded up.
        int contentSize = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            g_2 gridItem2 = (g_2) arrayList.get(i);
            contentSize += gridItem2.b() ? (int) Math.ceil(gridItem2.c * maxSizePerWeight) : gridItem2.b;
        }
        // Example: weighted items (size 10, weight 1) and (size 10, weight 2) plus a fixed item of
        // 20 give a ratio of 10 and a content size of 10+20+20=50. With minSize 80 this is
        // (80-20)/3 = 20 per weight. If totalWeight is 0, the float division does not throw, and
        // the next loop has no weighted item to update.
        float sizePerWeight = Math.max(0, Math.max(constraint.minSize, contentSize) - fixedSize) / totalWeight;
        for (int i = 0; i < arrayList.size(); i++) {
            g_2 gridItem3 = (g_2) arrayList.get(i);
            if (gridItem3.b()) {
                // Passes the rounded-up share to g_2.a, so the weight-2 item above gets 40 and the
                // weight-1 item gets 20.
                g_2.a(gridItem3, (int) Math.ceil(gridItem3.c * sizePerWeight), 0.0f, 2);
            }
        }
    }

    /**
     * Returns 0 for an empty list. Otherwise it adds the last item's a and b fields.
     */
    public static int getEndOffset(List list) {
        if (list.isEmpty()) {
            return 0;
        }
        g_2 last = (g_2) CollectionsKt___CollectionsKt.last(list);
        return last.a + last.b;
    }
}
