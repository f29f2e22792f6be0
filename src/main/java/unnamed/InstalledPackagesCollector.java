/*
 * Reports which package names from the configured list are installed, as one comma-joined string
 * under a fixed key.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstalledPackagesCollector implements  DataCollector {
    public PackageManager packageManager;

    @Override
    public String getName() {
        return "4ecedf";
    }

    @Override
    public void collect(Context context, CollectedData result) {
        AppConfigs configs = AppConfigs.getInstance();
        String[] packages = configs.settings.packages;
        packageManager = context.getPackageManager();

        // With no configured list nothing is stored at all, not even an empty value.
        if (packages == null) {
            return;
        }

        String value = "";
        for (String item : packages) {
            try {
                // Only existence is checked; an uninstalled name throws and is skipped. Example:
                // list [a, b, c] with only a and c installed stores "a,c".
                packageManager.getPackageInfo(item, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            if (!value.isEmpty()) {
                value += ",";
            }
            value += item;
        }

        result.values.put("PHMAI", value);
    }
}
