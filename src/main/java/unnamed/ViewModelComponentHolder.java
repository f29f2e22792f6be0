/*
 * Hilt metadata naming the builder class for the ViewModel component.
 */
package unnamed;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(
   builder = "dagger.hilt.android.internal.builders.ViewModelComponentBuilder"
)
public class ViewModelComponentHolder {
}
