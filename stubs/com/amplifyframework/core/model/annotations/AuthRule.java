// Stand-in for Amplify Android (com.amplifyframework:core, not served): an auth rule of a model.
package com.amplifyframework.core.model.annotations;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.ModelOperation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Amplify's rule also has group settings, absent here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthRule {
    AuthStrategy allow();

    String ownerField() default "owner";

    String identityClaim() default "username";

    String provider() default "";

    ModelOperation[] operations() default {};
}
