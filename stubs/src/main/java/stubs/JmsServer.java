package stubs;

import org.apache.activemq.broker.BrokerService;

/**
 * Stand-in for the JMS server: an embedded, non-persistent ActiveMQ broker on localhost:4447, the
 * port the clients name. Queues come into being on first use. Runs until stopped.
 */
public class JmsServer {

    public static final String URL = "tcp://localhost:4447";

    public static BrokerService start() throws Exception {
        BrokerService broker = new BrokerService();
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.addConnector(URL);
        broker.start();
        broker.waitUntilStarted();
        return broker;
    }

    public static void main(String[] args) throws Exception {
        BrokerService broker = start();
        System.out.println("JMS server stand-in listening on " + URL);
        broker.waitUntilStopped();
    }
}
