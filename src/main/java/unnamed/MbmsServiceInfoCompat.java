package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.telephony.mbms.ServiceInfo;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.Set;

/**
 * Helper for accessing features in {@link ServiceInfo}.
 */
public final class MbmsServiceInfoCompat {
    /**
     * Gets the localized name of the data service.
     *
     * @param context A valid context.
     * @param info The service info to extract a name for.
     * @return Returns the service name for the current locale. May be null if no match
     *         for the current locale exists.
     */
    @Cm1
    public static CharSequence getLocalizedServiceName(@NonNull Context context,
                                                       @NonNull android.telephony.mbms.ServiceInfo info) {
        // There is no SDK check here. The helper is marked RequiresApi(28), so callers must
        // already be on API 28 or higher.
        return Api28Helper.getLocalizedServiceName(context, info);
    }

    @RequiresApi(28)
    public static class Api28Helper {

        public static CharSequence getLocalizedServiceName(Context context,
                                                           android.telephony.mbms.ServiceInfo info) {
            Set<Locale> namedContentLocales = info.getNamedContentLocales();
            // With no named locales there is no name to choose, so return null before building an
            // empty tag list.
            if (namedContentLocales.isEmpty()) {
                return null;
            }
            String[] localeTagList = new String[namedContentLocales.size()];
            int i = 0;
            for (Locale l : info.getNamedContentLocales()) {
                localeTagList[i++] = l.toLanguageTag();
            }
            LocaleList list = context.getResources().getConfiguration().getLocales();
            // Picks, from the offered language tags, the locale that fits the user's configured
            // locale list.
            Locale bestLocale = list.getFirstMatch(localeTagList);
            // Returns null when no locale was chosen. Otherwise it returns the name stored for
            // that locale.
            return bestLocale != null ? info.getNameForLocale(bestLocale) : null;
        }
    }

}
