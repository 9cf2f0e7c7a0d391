package org.jboss.aop.instrument;

/**
 * Stand-in for the AOP framework: marks a class that is not to be advised itself.
 */
public interface Untransformable {
}
