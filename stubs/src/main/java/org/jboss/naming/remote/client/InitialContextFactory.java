package org.jboss.naming.remote.client;

import java.net.URI;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.jndi.LazyCreateContext;
import org.apache.activemq.jndi.ReadOnlyContext;

/**
 * Stand-in for the remote naming client. For PROVIDER_URL remote://HOST:PORT it answers
 * jms/RemoteConnectionFactory with a connection factory for tcp://HOST:PORT and jms/queue/NAME
 * with the queue NAME; any other name fails with NameNotFoundException.
 */
public class InitialContextFactory implements javax.naming.spi.InitialContextFactory {

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        URI url = URI.create(String.valueOf(environment.get(Context.PROVIDER_URL)));
        Map<String, Object> bindings = new HashMap<>();
        bindings.put("jms/RemoteConnectionFactory",
                new ActiveMQConnectionFactory("tcp://" + url.getHost() + ":" + url.getPort()));
        bindings.put("jms/queue", new LazyCreateContext() {
            @Override
            protected Object createEntry(String name) {
                return new ActiveMQQueue(name);
            }
        });
        return new ReadOnlyContext(new Hashtable<>(environment), bindings);
    }
}
