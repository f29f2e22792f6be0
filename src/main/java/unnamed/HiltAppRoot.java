package unnamed;

/**
 * Metadata only: the annotation names the application root class, and the class body is empty.
 */
@AggregatedRootInfo(
   root = "com.teltelin.swagbucksmobile.SBmobileApplication",
   originatingRoot = "com.teltelin.swagbucksmobile.SBmobileApplication",
   originatingRootPackage = "com.teltelin.swagbucksmobile",
   originatingRootSimpleNames = "SBmobileApplication",
   rootAnnotation = AppRootAnnotation.class,
   rootSimpleNames = "SBmobileApplication",
   rootPackage = "com.teltelin.swagbucksmobile"
)
public class HiltAppRoot {
}
