/*
 * A repeatable annotation kept only in source. Repeated uses on one declaration are gathered into
 * the nested Container, whose value array holds each of them.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@WR1
@ho2(allowedTargets = {ee.CLASS, ee.PROPERTY})
@Repeatable(ClassPropertyTag.Container.class)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@xU1(ce.SOURCE)
public @interface ClassPropertyTag {
	@XR1
	@ho2(allowedTargets = {ee.CLASS, ee.PROPERTY})
	@Retention(RetentionPolicy.SOURCE)
	@Target(ElementType.TYPE)
	@xU1(ce.SOURCE)
	public @interface Container {
		public abstract ClassPropertyTag[] value();
	}
}
