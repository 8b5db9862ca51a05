/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.yandex.div.core.view2;

public final class DivView2Utils {
}
