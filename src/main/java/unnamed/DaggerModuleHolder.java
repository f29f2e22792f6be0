/*
 * An empty class whose only content is its annotations naming aX, aX.b and U2.
 */
package unnamed;

@Vd1(includes = {
		aX.b.class
})
@Bt1(
		topLevelClass = aX.class
)
@DH0(U2.class)
public final class DaggerModuleHolder {
}
