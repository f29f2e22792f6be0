/*
 * Reads and writes rows of the RewardLevel, PartnerApp, AppList, AppActivityLog, PartnerAppIcon
 * and AppLaunchActivity tables through content URIs that DatabaseContentProvider.a builds from a
 * table string. Reads follow one path: a ContentResolver query, a parse method that copies each
 * cursor row into a model object by column name, and a finally block that closes the cursor, so
 * callers get plain collections that outlive it. Multi-row writes go through ContentResolver.call
 * with one Bundle holding a count plus one nested Bundle per item, keyed by its zero-based
 * position as a string. Each method that calls the resolver catches Exception, logs it, and
 * returns an empty collection, null, 0 or -1, or nothing for writes. No state is kept between
 * calls.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.adjoe.sdk.DatabaseContentProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public final class RewardDataAccess {
    /**
     * Turns every remaining cursor row into a new p, passing the level, package_name, seconds,
     * value and currency columns to its setters in that order. Column positions are looked up once
     * before the loop, and getColumnIndexOrThrow throws IllegalArgumentException if any of the
     * five is missing, which callers catch. The cursor is not closed here because each caller
     * closes it in its own finally block. A null cursor gives an immutable empty list, so callers
     * must not add to the result.
     */
    @NonNull
    public static List<io.adjoe.sdk.p> parseRewardLevels(@Nullable Cursor cursor) {
        if (cursor == null) {
            return Collections.emptyList();
        }
        ArrayList<io.adjoe.sdk.p> rl = new ArrayList();
        int levelIndex = cursor.getColumnIndexOrThrow("level");
        int packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
        int secondsIndex = cursor.getColumnIndexOrThrow("seconds");
        int valueIndex = cursor.getColumnIndexOrThrow("value");
        int currencyIndex = cursor.getColumnIndexOrThrow("currency");
        // moveToNext starts from the cursor's current position, so a cursor already advanced past
        // some rows yields only the rest.
        while (cursor.moveToNext()) {
            io.adjoe.sdk.p r = new io.adjoe.sdk.p();
            r.d(cursor.getInt(levelIndex));
            r.j(cursor.getString(packageNameIndex));
            r.e(cursor.getLong(secondsIndex));
            r.i(cursor.getLong(valueIndex));
            r.f(cursor.getString(currencyIndex));
            rl.add(r);
        }
        return rl;
    }

    /**
     * Sends all reward levels to the provider in a single call instead of one insert per row. A
     * null or empty collection returns before any URI is built, so no call is made. Any exception,
     * including one thrown by the provider call, is logged and dropped, so the caller cannot tell
     * whether rows were written.
     */
    public static void insertRewardLevels(@NonNull Context context, @Nullable Collection<io.adjoe.sdk.p> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        final int size = list.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "RewardLevel");
            // The outer Bundle carries count plus one nested Bundle per item under the keys "0",
            // "1" and so on up to count - 1; three levels give count=3 and keys 0, 1 and 2. The
            // constructor argument is only a capacity hint.
            Bundle nestedBundle = new Bundle(size);
            nestedBundle.putInt("count", size);

            int counter = 0;
            for (io.adjoe.sdk.p e : list) {
                // Row contents come only from the Bundle that each element's p() returns.
                Bundle b = e.p();
                nestedBundle.putBundle(String.valueOf(counter), b);
                counter++;
            }
            // insert_reward_level is the method name handed to the provider's call handler,
            // RewardLevel is passed as its arg string, and the count-plus-index Bundle built above
            // is the extras.
            context.getContentResolver().call(uri, "insert_reward_level", "RewardLevel", nestedBundle);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

    /**
     * Deletes one package's rows whose level is strictly greater than the given level and keeps
     * the rest; with levels 1 to 5 stored and level 2, rows 3, 4 and 5 are removed. The package
     * name is bound as a selection argument while the int level is written into the selection
     * text. A null package name returns without touching the database.
     */
    public static void deleteRewardLevelsAbove(@NonNull Context context, @Nullable String packageName, int level) {
        if (packageName == null) {
            return;
        }
        try {
            Uri rewardLevelUri = DatabaseContentProvider.a(context, "RewardLevel");
            context.getContentResolver()
                .delete(rewardLevelUri, "package_name = ? AND level > " + level, new String[]{packageName});
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

    /**
     * Returns the highest level of a package whose running total of seconds is within
     * cumulativeSeconds, or null if none qualifies or the query fails. For each row rlo the
     * projection adds cum_seconds, the sum of seconds over the same package's levels up to and
     * including rlo.level, and the selection keeps rows whose total fits.
     */
    @Nullable
    public static io.adjoe.sdk.p getRewardLevelByCumulativeSeconds(@NonNull Context context, @Nullable String packageName, long cumulativeSeconds) {
        Cursor rewardLevelCursor = null;
        if (packageName == null) {
            return null;
        }
        try {
            // The table string carries the alias rlo that the projection, selection and sort order
            // refer to; the subquery uses its own alias rl over the same table.
            Uri rewardLevelUri = DatabaseContentProvider.a(context, "RewardLevel rlo");
            String[] projection = new String[]{"rlo.*", "(SELECT SUM(rl.seconds) FROM RewardLevel rl WHERE rl.level <= rlo.level AND rl.package_name = rlo.package_name) AS cum_seconds"};
            // Example: levels 1, 2 and 3 holding 60, 120 and 300 seconds give cum_seconds 60, 180
            // and 480; cumulativeSeconds 200 keeps levels 1 and 2 and level 2 is returned, while
            // 50 keeps none and the result is null.
            String selection = "rlo.package_name = ? AND cum_seconds <= " + cumulativeSeconds;
            // LIMIT 1 is passed inside the sortOrder string rather than as its own argument, so at
            // most one row comes back when that text reaches the SQL after ORDER BY unchanged.
            rewardLevelCursor = context.getContentResolver()
                .query(rewardLevelUri, projection, selection, new String[]{packageName}, "rlo.level DESC" + " LIMIT 1");

            // parseRewardLevels reads only its five named columns, so the extra cum_seconds column
            // is ignored.
            List<io.adjoe.sdk.p> rls = parseRewardLevels(rewardLevelCursor);
            if (rls.isEmpty()) {
                return null;
            }
            return rls.get(0);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (rewardLevelCursor != null) {
                rewardLevelCursor.close();
            }
        }
        return null;
    }

    /**
     * Returns the row with the largest level stored for the package, or null when it has none or
     * the query fails. The subquery finds MAX(level) for the package and the outer selection
     * matches that level, so packageName is bound twice, once per placeholder, in order. With
     * levels 1, 2 and 4 stored the row for level 4 is returned; the DESC LIMIT 1 order only
     * decides which row wins if two share that level.
     */
    @Nullable
    public static io.adjoe.sdk.p getMaxRewardLevel(@NonNull Context context, @Nullable String packageName) {
        Cursor rewardLevelCursor = null;
        if (packageName == null) {
            return null;
        }
        try {
            Uri rewardLevelUri = DatabaseContentProvider.a(context, "RewardLevel rlo");
            String[] projection = new String[]{"rlo.*"};
            String selection = "rlo.package_name = ? AND rlo.level = (SELECT MAX(level) FROM RewardLevel WHERE package_name = ?)";
            rewardLevelCursor = context.getContentResolver()
                .query(rewardLevelUri, projection, selection, new String[]{packageName, packageName}, "rlo.level DESC LIMIT 1");

            List<io.adjoe.sdk.p> rls = parseRewardLevels(rewardLevelCursor);
            if (rls.isEmpty()) {
                return null;
            }
            return rls.get(0);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (rewardLevelCursor != null) {
                rewardLevelCursor.close();
            }
        }
        return null;
    }

    /**
     * Sums value over the package's levels above startLevel up to and including endLevel. Example:
     * startLevel 1 and endLevel 3 add the values of levels 2 and 3, while equal bounds or a start
     * above the end match no rows. A null package, a null or empty cursor, and an exception all
     * return 0, so 0 cannot be told apart from a failure.
     */
    public static long getRewardValueSumBetweenLevels(@NonNull Context context, @Nullable String packageName, int startLevel, int endLevel) {
        Cursor rewardLevelCursor = null;
        if (packageName == null) {
            return 0;
        }
        try {
            String[] projection = new String[]{"SUM(value)"};
            String selection = "package_name = ? AND level > " + startLevel + " AND level <= " + endLevel;
            rewardLevelCursor = context.getContentResolver()
                .query(DatabaseContentProvider.a(context, "RewardLevel"), projection, selection, new String[]{packageName}, null);
            // A SUM without GROUP BY yields a single row, so the result is read from column 0
            // after the first moveToNext.
            if (rewardLevelCursor != null && rewardLevelCursor.moveToNext()) {
                return rewardLevelCursor.getLong(0);
            }
            return 0;
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
            return 0;
        } finally {
            if (rewardLevelCursor != null) {
                rewardLevelCursor.close();
            }
        }
    }

    /**
     * Totals seconds over the package's levels up to and including level, the same running total
     * getRewardLevelByCumulativeSeconds compares against; levels 1 and 2 holding 60 and 120
     * seconds give 180 for level 2 and 60 for level 1. A null package, a missing row or an
     * exception return -1 rather than 0, unlike the value sum above.
     */
    public static long getSecondsSumUpToLevel(@NonNull Context context, @Nullable String packageName, int level) {
        Cursor cursor = null;
        if (packageName == null) {
            return -1;
        }
        try {
            cursor = context.getContentResolver()
                .query(DatabaseContentProvider.a(context, "RewardLevel"), new String[]{"SUM(seconds)"}, "package_name = ? AND level <= " + level, new String[]{packageName}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            }
            return -1;
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Maps every cursor row to a new f0, keyed by what f0.y() returns once the row's columns have
     * been set. All seventeen columns must exist or getColumnIndexOrThrow throws before any row is
     * read, which is why each query here passes a null projection. Rows giving the same key
     * overwrite earlier ones, so the map can hold fewer entries than cursor.getCount(), which only
     * presizes the HashMap.
     */
    @NonNull
    public static Map<String, io.adjoe.sdk.f0> parsePartnerApps(@Nullable Cursor cursor) {
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map<String, io.adjoe.sdk.f0> partnerApps = new HashMap(cursor.getCount());
        int packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
        int installClickedIndex = cursor.getColumnIndexOrThrow("install_clicked");
        int installedIndex = cursor.getColumnIndexOrThrow("installed");
        int clickUuidIndex = cursor.getColumnIndexOrThrow("click_uuid");
        int viewUuidIndex = cursor.getColumnIndexOrThrow("view_uuid");
        int creativeUuidIndex = cursor.getColumnIndexOrThrow("creative_set_uuid");
        int targetingUuidIndex = cursor.getColumnIndexOrThrow("targeting_group_uuid");
        int clickUrlIndex = cursor.getColumnIndexOrThrow("click_url");
        int clip_viewUrlIndex = cursor.getColumnIndexOrThrow("view_url");
        int campaignUuidIndex = cursor.getColumnIndexOrThrow("campaign_uuid");
        int usageIndex = cursor.getColumnIndexOrThrow("usage");
        int lastRewardTimeIndex = cursor.getColumnIndexOrThrow("last_reward_time");
        int partnerAppNameIndex = cursor.getColumnIndexOrThrow("app_name");
        int installedAtIndex = cursor.getColumnIndexOrThrow("installed_at");
        int postInstallRewardIndex = cursor.getColumnIndexOrThrow("post_install_reward_coins");
        int hideEngagementNotifIndex = cursor.getColumnIndexOrThrow("hide_engagement_notif");
        int campaignTypeIndex = cursor.getColumnIndexOrThrow("campaign_type");

        while (cursor.moveToNext()) {
            io.adjoe.sdk.f0 partnerApp = new io.adjoe.sdk.f0();
            partnerApp.z(cursor.getString(packageNameIndex));
            partnerApp.e(cursor.getLong(installClickedIndex));
            // Integer flag columns count as true only when exactly 1; 0 or any other number
            // becomes false.
            partnerApp.n(cursor.getInt(installedIndex) == 1);
            partnerApp.t(cursor.getString(clickUuidIndex));
            partnerApp.F(cursor.getString(viewUuidIndex));
            partnerApp.v(cursor.getString(creativeUuidIndex));
            partnerApp.B(cursor.getString(targetingUuidIndex));
            partnerApp.q(cursor.getString(clickUrlIndex));
            partnerApp.D(cursor.getString(clip_viewUrlIndex));
            partnerApp.m(cursor.getString(campaignUuidIndex));
            partnerApp.s(cursor.getLong(usageIndex));
            partnerApp.p(cursor.getLong(lastRewardTimeIndex));
            partnerApp.x(cursor.getString(partnerAppNameIndex));
            // A missing app name is passed to Logger3.l with a fresh Exception attached, but
            // parsing continues and the row is still added.
            if (partnerApp.getName() == null) {
                Logger3.l("Adjoe", "Partner App name is null (" + partnerApp.y() + "). This is used in user notification.", new Exception("Partner App name is null"));
            }
            partnerApp.j(cursor.getLong(installedAtIndex));
            partnerApp.d(cursor.getInt(postInstallRewardIndex));
            partnerApp.h(cursor.getInt(hideEngagementNotifIndex) == 1);
            // When StringUtils2.a returns true for the stored campaign_type, the string offerwall
            // is used in its place before f0.f is called.
            String campaignType = cursor.getString(campaignTypeIndex);
            if (StringUtils2.a(campaignType)) {
                campaignType = "offerwall";
            }
            partnerApp.f(campaignType);
            partnerApps.put(partnerApp.y(), partnerApp);
        }
        return partnerApps;
    }

    @NonNull
    public static Map<String, io.adjoe.sdk.f0> getPartnerApps(@NonNull Context context) {
        Cursor cursor = null;
        try {
            Uri partnerAppUri = DatabaseContentProvider.a(context, "PartnerApp");
            cursor = context.getContentResolver()
                .query(partnerAppUri, null, null, null, null);
            // Returning from inside try still runs finally, so the cursor is closed only after
            // parsing has copied every row out of it.
            return parsePartnerApps(cursor);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Collections.emptyMap();
    }

    /**
     * Selects partner apps whose installed column is 0 and whose click_uuid is neither NULL nor
     * the empty string, the latter bound as an argument. The values view of the parsed map is
     * returned, or an immutable empty list if the query fails.
     */
    @NonNull
    public static Collection<io.adjoe.sdk.f0> getUninstalledClickedPartnerApps(@NonNull Context context) {
        Cursor cursor = null;
        try {
            Uri partnerAppUri = DatabaseContentProvider.a(context, "PartnerApp");
            cursor = context.getContentResolver()
                .query(partnerAppUri, null, "installed = 0 AND click_uuid IS NOT NULL AND click_uuid != ?", new String[]{""}, null);
            return parsePartnerApps(cursor).values();
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Selects rows whose installed column is exactly 1, all columns included; an immutable empty
     * map on failure.
     */
    @NonNull
    public static Map<String, io.adjoe.sdk.f0> getInstalledPartnerApps(@NonNull Context context) {
        Cursor cursor = null;
        try {
            Uri partnerAppUri = DatabaseContentProvider.a(context, "PartnerApp");
            cursor = context.getContentResolver()
                .query(partnerAppUri, null, "installed = 1", null, null);
            return parsePartnerApps(cursor);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Collections.emptyMap();
    }

    /**
     * Narrows installed apps to those with post_install_reward_coins above zero;
     * getInstalledPartnerAppWithoutReward selects those with coins equal to 0, so negative values
     * fall into neither.
     */
    @NonNull
    public static Map<String, io.adjoe.sdk.f0> getInstalledRewardedPartnerApps(@NonNull Context context) {
        Cursor cursor = null;
        try {
            Uri partnerAppUri = DatabaseContentProvider.a(context, "PartnerApp");
            cursor = context.getContentResolver()
                .query(partnerAppUri, null, "installed = 1 AND post_install_reward_coins > 0", null, null);
            return parsePartnerApps(cursor);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Collections.emptyMap();
    }

    /**
     * Returns an installed row for one package whose post_install_reward_coins is 0, or null for a
     * null name, no match or failure. The loop returns the first value the map yields; if rows
     * produced several y() keys the pick follows HashMap iteration order, which is unspecified.
     */
    @Nullable
    public static io.adjoe.sdk.f0 getInstalledPartnerAppWithoutReward(@NonNull Context context, @Nullable String packageName) {
        Cursor cursor = null;
        if (packageName == null) {
            return null;
        }
        try {
            Uri partnerAppUri = DatabaseContentProvider.a(context, "PartnerApp");
            cursor = context.getContentResolver()
                .query(partnerAppUri, null, "package_name = ? AND installed = 1 AND post_install_reward_coins = 0", new String[]{packageName}, null);
            for (io.adjoe.sdk.f0 f : parsePartnerApps(cursor).values()) {
                return f;
            }
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Fetches one package's partner app row, returning null for a null name, no match or failure.
     * Unlike its siblings it reports problems through ErrorTracker with the package name attached.
     */
    @Nullable
    public static io.adjoe.sdk.f0 getPartnerAppByPackage(@NonNull Context context, @Nullable String packageName) {
        Cursor cursor = null;
        if (packageName == null) {
            return null;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // A null ContentResolver is checked first so that case is reported with its own
            // message instead of surfacing as a query exception.
            if (contentResolver == null) {
                ErrorTracker.j("Device-Database").b("Content resolver is not available").e("packageName", packageName).k();
                return null;
            }

            cursor = contentResolver.query(DatabaseContentProvider.a(context, "PartnerApp"), null, "package_name = ?", new String[]{packageName}, null);
            for (io.adjoe.sdk.f0 f : parsePartnerApps(cursor).values()) {
                return f;
            }
        } catch (Exception e) {
            ErrorTracker.j("Device-Database").b("Unable to retrieve partnerApp").e("packageName", packageName).g(e).k();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Wraps the single app in an immutable one-element list so the batch path and its Bundle
     * layout are reused with count 1.
     */
    public static void insertPartnerApp(@NonNull Context context, @Nullable io.adjoe.sdk.f0 partnerApp) {
        insertPartnerApps(context, Collections.singletonList(partnerApp));
    }

    /**
     * Writes partner apps in one insert_partner_app call using the same count-plus-index layout as
     * the other batch inserts, each entry taken from f0.K(). A null app name is logged for that
     * item but the item is still sent. markPartnerAppsAsInstalled uses this same call to write
     * back rows it has changed.
     */
    public static void insertPartnerApps(@NonNull Context context, @Nullable Collection<io.adjoe.sdk.f0> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final int size = list.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "PartnerApp");
            Bundle nestedBundle = new Bundle(size);
            nestedBundle.putInt("count", size);

            int counter = 0;
            for (io.adjoe.sdk.f0 partnerApp : list) {
                if (partnerApp.getName() == null) {
                    Logger3.l("Adjoe", "Partner App name is null. This is used in user notification.", new Exception("Partner App name is null"));
                }
                Bundle b = partnerApp.K();
                nestedBundle.putBundle(String.valueOf(counter), b);

                counter++;
            }
            context.getContentResolver().call(uri, "insert_partner_app", "PartnerApp", nestedBundle);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

    /**
     * Reads every partner app, calls n(true), the setter parsePartnerApps feeds from the installed
     * column, on each app whose y() is in packages and whose I() is false, then writes only those
     * apps back in one batch. Apps whose I() already returns true are not rewritten. With no match
     * the list is empty and insertPartnerApps returns without a provider call. packages.contains
     * runs once per stored app, so a hashed collection keeps this linear.
     */
    public static void markPartnerAppsAsInstalled(@NonNull Context context, @NonNull Collection<String> packages) {
        Collection<io.adjoe.sdk.f0> partnerApps = getPartnerApps(context).values();
        ArrayList<io.adjoe.sdk.f0> partnerAppsToDelete = new ArrayList();
        for (io.adjoe.sdk.f0 partnerApp : partnerApps) {
            if (packages.contains(partnerApp.y())
                && !partnerApp.I()) {
                partnerApp.n(true);
                partnerAppsToDelete.add(partnerApp);
            }
        }
        insertPartnerApps(context, partnerAppsToDelete);
    }

    /**
     * Returns the AppActivityLog row with the greatest start value, or null when the table is
     * empty or the query fails. The sort order start DESC LIMIT 1 leaves at most one row, so
     * last() of the parsed set is that row. The cast to TreeSet holds because parseAppActivityLogs
     * always builds a TreeSet, even for a null cursor.
     */
    @Nullable
    public static io.adjoe.sdk.S getLastActivityLog(@NonNull Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                .query(DatabaseContentProvider.a(context, "AppActivityLog"), null, null, null, "start DESC LIMIT 1");

            TreeSet<io.adjoe.sdk.S> parseAppActivityLogs = (TreeSet) parseAppActivityLogs(cursor);
            if (parseAppActivityLogs.isEmpty()) {
                return null;
            }
            return parseAppActivityLogs.last();
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Maps each row's package_name string to a new U filled from package_name, installed_at, flags
     * and seconds_sum. The key is read from the cursor again rather than from U, and a repeated
     * package name replaces the earlier entry. A null cursor gives an immutable empty map.
     */
    @NonNull
    public static Map<String, io.adjoe.sdk.U> parseAppList(@Nullable Cursor cursor) {
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map<String, io.adjoe.sdk.U> partnerApps = new HashMap();
        int packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
        int installedAtIndex = cursor.getColumnIndexOrThrow("installed_at");
        int flagsIndex = cursor.getColumnIndexOrThrow("flags");
        int secondsSumIndex = cursor.getColumnIndexOrThrow("seconds_sum");
        while (cursor.moveToNext()) {
            io.adjoe.sdk.U a = new io.adjoe.sdk.U();
            a.h(cursor.getString(packageNameIndex));
            a.e(cursor.getLong(installedAtIndex));
            a.d(cursor.getInt(flagsIndex));
            a.j(cursor.getLong(secondsSumIndex));
            partnerApps.put(cursor.getString(packageNameIndex), a);
        }
        return partnerApps;
    }

    /**
     * Returns AppList rows whose flags column equals 10, parsed the same way as getAppList; an
     * immutable empty map on failure.
     */
    public static Map<String, io.adjoe.sdk.U> getFlaggedAppList(Context context) {
        Cursor dCursor = null;
        try {
            Uri appListUri = DatabaseContentProvider.a(context, "AppList");
            dCursor = context.getContentResolver()
                .query(appListUri, null, "flags = 10", null, null);
            return parseAppList(dCursor);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (dCursor != null) {
                dCursor.close();
            }
        }
        return Collections.emptyMap();
    }

    /**
     * Loads every AppList row with all columns, which parseAppList needs because it throws if any
     * of its four columns is absent.
     */
    @NonNull
    public static Map<String, io.adjoe.sdk.U> getAppList(@NonNull Context context) {
        Cursor dCursor = null;
        try {
            Uri appListUri = DatabaseContentProvider.a(context, "AppList");
            dCursor = context.getContentResolver()
                .query(appListUri, null, null, null, null);
            return parseAppList(dCursor);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (dCursor != null) {
                dCursor.close();
            }
        }
        return Collections.emptyMap();
    }

    /**
     * Batches AppList entries into one insert_app_list_entry call, each element contributing the
     * Bundle from U.q() under its zero-based position; null or empty input makes no call.
     */
    public static void insertAppList(@NonNull Context context, @Nullable Collection<io.adjoe.sdk.U> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final int size = list.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "AppList");
            Bundle nestedBundle = new Bundle(size);
            nestedBundle.putInt("count", size);

            int counter = 0;
            for (io.adjoe.sdk.U partnerApp : list) {
                Bundle b = partnerApp.q();
                nestedBundle.putBundle(String.valueOf(counter), b);
                counter++;
            }
            context.getContentResolver().call(uri, "insert_app_list_entry", "AppList", nestedBundle);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

    /**
     * Collects rows into a TreeSet, so the result follows S's natural ordering and S must be
     * Comparable. Rows that compare as equal collapse into one element, so the set can be smaller
     * than the cursor. is_partner_app and is_sending become true only when stored as 1. A null
     * cursor gives an empty but mutable set.
     */
    @NonNull
    public static SortedSet<io.adjoe.sdk.S> parseAppActivityLogs(@Nullable Cursor cursor) {
        SortedSet<io.adjoe.sdk.S> logs = new TreeSet();
        if (cursor == null) {
            return logs;
        }
        int packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
        int startIndex = cursor.getColumnIndexOrThrow("start");
        int stopIndex = cursor.getColumnIndexOrThrow("stop");
        int isPartnerAppIndex = cursor.getColumnIndexOrThrow("is_partner_app");
        int isSendingIndex = cursor.getColumnIndexOrThrow("is_sending");
        int transactionIdIndex = cursor.getColumnIndexOrThrow("transaction_id");
        int updatedAtIndex = cursor.getColumnIndexOrThrow("updated_at");
        while (cursor.moveToNext()) {
            io.adjoe.sdk.S pAP = new io.adjoe.sdk.S();
            pAP.e(cursor.getString(packageNameIndex));
            pAP.d(cursor.getLong(startIndex));
            pAP.j(cursor.getLong(stopIndex));
            pAP.f(cursor.getInt(isPartnerAppIndex) == 1);
            pAP.n(cursor.getInt(isSendingIndex) == 1);
            pAP.m(cursor.getString(transactionIdIndex));
            pAP.p(cursor.getLong(updatedAtIndex));
            logs.add(pAP);
        }
        return logs;
    }

    /**
     * Returns one package's log rows whose is_sending is 0, in the set's ordering. A null package
     * or a failed query yields the empty TreeSet made at the top, which the caller may modify.
     */
    @NonNull
    public static SortedSet<io.adjoe.sdk.S> getUnsentAppActivityLogs(@NonNull Context context, @Nullable String packageName) {
        SortedSet<io.adjoe.sdk.S> logs = new TreeSet();
        if (packageName == null) {
            return logs;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                .query(DatabaseContentProvider.a(context, "AppActivityLog"), null, "package_name = ? AND is_sending = 0", new String[]{packageName}, null);
            return parseAppActivityLogs(cursor);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return logs;
    }

    /**
     * Writes a single activity log through the batch call insert_app_activity_log_entry, so the
     * outer Bundle has count 1 and one nested Bundle under key 0, produced by S.u().
     */
    public static void insertAppActivityLog(@NonNull Context context, @Nullable io.adjoe.sdk.S log) {
        Collection<io.adjoe.sdk.S> list = Collections.singletonList(log);
        if (list == null || list.isEmpty()) {
            return;
        }
        final int size = list.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "AppActivityLog");
            Bundle nestedBundle = new Bundle(size);
            nestedBundle.putInt("count", size);

            int counter = 0;
            for (io.adjoe.sdk.S partnerAppLog : list) {
                Bundle b = partnerAppLog.u();
                nestedBundle.putBundle(String.valueOf(counter), b);
                counter++;
            }
            context.getContentResolver().call(uri, "insert_app_activity_log_entry", "AppActivityLog", nestedBundle);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

    /**
     * Stores icon bytes for several packages in one insert_partner_app_icon call. Unlike the other
     * batch inserts, each nested Bundle is built here with package_name and image_data keys
     * instead of coming from a model object. Keys 0 to count - 1 follow the map's entry order,
     * which matters little since each Bundle carries its own package name.
     */
    public static void insertPartnerAppIcons(@NonNull Context context, @Nullable Map<String, byte[]> iconsByPackageName) {
        if (iconsByPackageName == null || iconsByPackageName.isEmpty()) {
            return;
        }
        final int size = iconsByPackageName.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "PartnerAppIcon");
            Bundle nestedBundle = new Bundle(size);
            nestedBundle.putInt("count", size);

            int counter = 0;
            for (Map.Entry<String, byte[]> entry : iconsByPackageName.entrySet()) {
                Bundle b = new Bundle(2);
                b.putString("package_name", entry.getKey());
                b.putByteArray("image_data", entry.getValue());
                nestedBundle.putBundle(String.valueOf(counter), b);
                counter++;
            }
            context.getContentResolver().call(uri, "insert_partner_app_icon", "PartnerAppIcon", nestedBundle);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

    /**
     * Sets transaction_id to SQL NULL and stamps updated_at with the current wall-clock
     * milliseconds on every AppActivityLog row carrying the given id, so those rows are no longer
     * found by that id. getUnsentAppActivityLogs filters only on is_sending, so this update alone
     * does not change what it returns.
     */
    public static void clearTransactionId(@NonNull Context context, String transactionId) {
        try {
            ContentValues cv = new ContentValues();
            cv.putNull("transaction_id");
            int sdkFlag = io.adjoe.sdk.j.c;
            cv.put("updated_at", System.currentTimeMillis());
            context.getContentResolver()
                .update(DatabaseContentProvider.a(context, "AppActivityLog"), cv, "transaction_id = ?", new String[]{transactionId});
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

    /**
     * Reads only the activity_name column, so a projection of that one column is enough;
     * duplicates are kept and order follows the cursor.
     */
    @NonNull
    public static List<String> parseActivityNames(@Nullable Cursor cursor) {
        if (cursor == null) {
            return Collections.emptyList();
        }
        ArrayList<String> partnerApps = new ArrayList();
        int activity_nameIndex = cursor.getColumnIndexOrThrow("activity_name");
        while (cursor.moveToNext()) {
            partnerApps.add(cursor.getString(activity_nameIndex));
        }
        return partnerApps;
    }

    /**
     * Lists the activity names stored for one package in AppLaunchActivity, with packageName bound
     * as an argument; failures give an immutable empty list.
     */
    @NonNull
    public static List<String> getLaunchActivityNames(@NonNull Context context, @NonNull String packageName) {
        Cursor dCursor = null;
        try {
            Uri partnerAppUri = DatabaseContentProvider.a(context, "AppLaunchActivity");
            dCursor = context.getContentResolver()
                .query(partnerAppUri, new String[]{"activity_name"}, "package_name = ?", new String[]{packageName}, null);
            return parseActivityNames(dCursor);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        } finally {
            if (dCursor != null) {
                dCursor.close();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Null selection and arguments delete every AppActivityLog row for all packages, including
     * rows with is_sending set or a transaction_id still attached.
     */
    public static void deleteAppActivityLogs(Context context) {
        try {
            Uri partnerAppUri = DatabaseContentProvider.a(context, "AppActivityLog");
            context.getContentResolver().delete(partnerAppUri, null, null);
        } catch (Exception e) {
            Logger3.g("Pokemon", e);
        }
    }

}
