package unnamed

/**
 * Annotation holding an API level, given as [value] or [api].
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FIELD,
    AnnotationTarget.FILE,
)
/**
 * Both values default to 1. BINARY retention keeps them in class files, but runtime reflection
 * cannot read them.
 */
public annotation class ApiLevel(
    public val api: Int = 1,

    public val value: Int = 1,
)
