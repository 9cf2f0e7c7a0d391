package org.jboss.jms.message;

/**
 * A message as a consumer endpoint hands it out.
 */
public class MessageProxy {
}
