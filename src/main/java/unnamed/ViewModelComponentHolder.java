package unnamed;

/**
 * Metadata only: names the builder type for the view-model component.
 */
@ComponentBuilderDefinition(
   builder = "dagger.hilt.android.internal.builders.ViewModelComponentBuilder"
)
public class ViewModelComponentHolder {
}
