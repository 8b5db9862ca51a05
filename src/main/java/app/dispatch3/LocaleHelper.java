/*
 * Static wrappers around three platform calls for locale lists and pointer icons.
 */
package app.dispatch3;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;

public abstract class LocaleHelper {
  /**
   * Compares with listToMatch.equals, so a null list yields false, while a null listToMatch throws
   * NullPointerException.
   */
  public static boolean matchesLocaleList(Object list, LocaleList listToMatch) {
    return listToMatch.equals(list);
  }

  public static PointerIcon getArrowPointerIcon(Context context) {
      return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
  }

  public static Locale getFirstLocale(LocaleList localeList) {
      return localeList.get(0);
  }
}
