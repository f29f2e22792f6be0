package unnamed

/**
 * Holds a list of names for the annotated property.
 */
@Wb0
@Target(AnnotationTarget.PROPERTY)
@L42
annotation class NameList(
    /**
     * The names held by this annotation.
     */
    vararg val names: String
)
