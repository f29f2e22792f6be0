package unnamed

import android.content.Context

/**
 * Schema migration from version 9 to 10: adds the `Preference` table, then runs the
 * two follow-up steps that need the context.
 */
internal class PreferenceMigration9To10(private val context: Context) : nc1(9, 10) {
    override fun a(db: xk2) {
        // IF NOT EXISTS keeps this from failing when the table is already present.
        db.q(
            "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, " +
                "`long_value` INTEGER, PRIMARY KEY(`key`))",
        )
        // Both steps run only after the table has been created.
        bF1.g(context, db)
        pC0.c(context, db)
    }
}
