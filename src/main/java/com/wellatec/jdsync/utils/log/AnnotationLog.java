package com.wellatec.jdsync.utils.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that is logged on entry and, unless logExit is false, on exit.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface AnnotationLog {
    /**
     * Whether the exit of the method is logged too.
     */
    boolean logExit() default true;
}
