/*
 * An abstract base whose subclasses supply their work in the no-argument execute method.
 */
package unnamed;

@iU1(iU1.a.LIBRARY_GROUP)
public abstract class BaseTask {
	@iU1(iU1.a.LIBRARY)
	public BaseTask() {
	}
	public abstract void execute();
}
