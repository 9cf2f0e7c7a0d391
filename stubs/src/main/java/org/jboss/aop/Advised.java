package org.jboss.aop;

/**
 * Stand-in for the AOP framework: an object whose calls pass through the interceptors of its
 * class advisor and of its own instance advisor.
 */
public interface Advised {
   Advisor _getAdvisor();
   InstanceAdvisor _getInstanceAdvisor();
   void _setInstanceAdvisor(InstanceAdvisor advisor);
}
