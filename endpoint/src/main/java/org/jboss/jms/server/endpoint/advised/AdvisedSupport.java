package org.jboss.jms.server.endpoint.advised;

/**
 * Base class of the advised endpoints.
 */
public abstract class AdvisedSupport {
}
