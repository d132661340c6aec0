package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Stand-in for the MVP framework's activity scope: marks objects that live as long as one screen's
 * component (the hand-written components cache such objects with DoubleCheck).
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
