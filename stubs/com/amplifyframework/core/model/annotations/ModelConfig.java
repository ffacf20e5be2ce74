// Stand-in for Amplify Android (com.amplifyframework:core, not served): a model's settings.
package com.amplifyframework.core.model.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModelConfig {
    String pluralName() default "";

    AuthRule[] authRules() default {};
}
