/*
 * Runtime type qualifier for strings that must fully match a regular expression compiled with the
 * given Pattern flags.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@TypeQualifier(applicableTo = String.class)
public @interface RegexMatch {

    @RegEx
    String value();

    int flags() default 0;

    class Validator implements TypeQualifierValidator<RegexMatch> {

        @Override
        public When forConstantValue(RegexMatch annotation, Object target) {
            // matches() requires the whole string to match, so a pattern found only inside it
            // gives NEVER.
            if (Pattern.compile(annotation.value(), annotation.flags()).matcher((String)target).matches()) {
                return When.ALWAYS;
            }
            return When.NEVER;
        }
    }
}
