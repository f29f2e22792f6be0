/*
 * Hilt metadata that records the application class, annotated with HiltAndroidApp, as the
 * aggregated root. The empty class body has no role; only the annotation matters.
 */
package unnamed;

import dagger.hilt.internal.aggregatedroot.AggregatedRoot;
import dagger.hilt.android.HiltAndroidApp;

@AggregatedRoot(
   root = "com.teltelin.swagbucksmobile.SBmobileApplication",
   originatingRoot = "com.teltelin.swagbucksmobile.SBmobileApplication",
   originatingRootPackage = "com.teltelin.swagbucksmobile",
   originatingRootSimpleNames = "SBmobileApplication",
   rootAnnotation = HiltAndroidApp.class,
   rootSimpleNames = "SBmobileApplication",
   rootPackage = "com.teltelin.swagbucksmobile"
)
public class HiltAppRoot {
}
