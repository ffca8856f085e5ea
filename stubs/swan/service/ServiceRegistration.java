// Stand-in for the mini-app runtime: marks a field or factory method holding registered services;
// force says whether it replaces one already there.
package service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ServiceRegistration {
    boolean force() default true;
}
