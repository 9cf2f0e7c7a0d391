/*
 * Declares control of a group of clients: message count, JNDI port and destination name prefix,
 * then start, stop, completion polling and result evaluation.
 */
package org.jboss.jms.client;

public interface StartManyClients {
    public int getMessages();
    public void setMessages(int messages);
    public int getJndiPort();
    public void setJndiPort(int jndiPort);
    public void setDestinationJndiNamePrefix(String prefix);
    public void stopClients();
    public boolean isFinished() throws InterruptedException;
    public void startClients();
    public boolean evaluateResults() throws Exception;
    
}
