/*
 * Starts one embedded broker on port 4447 for the whole class, fills queues through SendMessages
 * and runs the client programs against it. Results are checked through their counters, their
 * printed output and the broker's queue statistics. The last two tests need no broker. They hand
 * TestConsumer dynamic-proxy fakes that fail a set number of times, to check its retry limits and
 * counter rollback.
 */
package org.jboss.jms.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.TransactionRolledBackException;
import javax.naming.Context;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.JmsServer;
import stubs.SendMessages;

class ClientsTest {

    /**
     * Shared by all tests and never restarted between them, so messages and consumers left by one
     * test remain visible to the next.
     */
    static BrokerService broker;

    @BeforeAll
    static void startServer() throws Exception {
        broker = JmsServer.start();
    }

    @AfterAll
    static void stopServer() throws Exception {
        broker.stop();
        // Waiting for the stop lets the port and threads go before the JVM moves on.
        broker.waitUntilStopped();
    }

    @Test
    void drainsAndAcknowledgesEveryMessage() throws Exception {
        SendMessages.send("localhost", "jms/queue/drain", 20);
        TestConsumer consumer = new TestConsumer("localhost", "jms/queue/drain");
        consumer.startClient();
        assertEquals(20, consumer.counter);

        // A second consumer finding none shows the first left nothing on the queue.
        TestConsumer again = new TestConsumer("localhost", "jms/queue/drain");
        again.startClient();
        assertEquals(0, again.counter);
    }

    @Test
    void simpleConsumerDrainsTestQueue0ThroughTheSetting() throws Exception {
        SendMessages.send("localhost", "jms/queue/testQueue0", 12);
        PrintStream out = System.out;
        // Standard output is captured so the consumer's final printed count can be checked.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The provider URL goes in as a system property, which is how this consumer is given its
        // server.
        System.setProperty(Context.PROVIDER_URL, "remote://localhost:4447");
        System.setOut(new PrintStream(printed, true));
        try {
            TestConsumerSimple.main(new String[0]);
        } finally {
            System.setOut(out);
            System.clearProperty(Context.PROVIDER_URL);
        }
        assertTrue(printed.toString().contains("Receiver ended - number of messages 12"));
        // The JNDI name jms/queue/testQueue0 resolves to the broker queue testQueue0, and a count
        // of 0 means all 12 messages were consumed.
        assertEquals(0, broker.getDestination(new ActiveMQQueue("testQueue0"))
                .getDestinationStatistics().getMessages().getCount());
    }

    @Test
    void manyLookupsEachOpenAConsumerAndCloseTheirConnectionAfterTheHold() throws Exception {
        ManyJndiLookupTest.main(new String[] {"localhost", "3"});
        // Picks the lookup threads out of all live threads by type. The argument "3" should yield
        // exactly three.
        List<Thread> threads = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof DoLookUp).collect(Collectors.toList());
        assertEquals(3, threads.size());
        ActiveMQQueue queue = new ActiveMQQueue("testQueue0");
        // The threads open their consumers on their own schedule, so this polls for up to 100
        // rounds of 100 ms, about 10 seconds, before the check.
        for (int i = 0; i < 100 && broker.getDestination(queue).getConsumers().size() < 3; i++) {
            Thread.sleep(100);
        }
        assertEquals(3, broker.getDestination(queue).getConsumers().size());

        for (Thread thread : threads) {
            // Waits up to 70 seconds per thread for the hold to end and the thread to finish.
            thread.join(70000);
            assertFalse(thread.isAlive());
        }
        assertEquals(0, broker.getDestination(queue).getConsumers().size());
        // With the threads done, no consumer or connection may remain on the broker.
        assertEquals(0, broker.getCurrentConnections());
    }

    @Test
    void receiveRetriesJmsExceptionsAndFailsAfterMaxRetries() throws Exception {
        TestConsumer consumer = new TestConsumer("localhost", "unused");
        AtomicInteger calls = new AtomicInteger();
        Message message = fake(Message.class, calls, 0, null, null);
        // The consumer fake throws on receives 1 and 2 and returns the message on the third.
        // receiveMessage must retry past both failures and hand back that same object.
        assertSame(message, consumer.receiveMessage(fake(MessageConsumer.class, calls, 2, new JMSException("down"), message)));

        calls.set(0);
        MessageConsumer failing = fake(MessageConsumer.class, calls, Integer.MAX_VALUE, new JMSException("down"), null);
        Exception thrown = assertThrows(Exception.class, () -> consumer.receiveMessage(failing));
        assertTrue(thrown.getMessage().startsWith("FAILURE - MaxRetry reached"));
        // Every receive fails, so the call count shows exactly maxRetries attempts before giving
        // up.
        assertEquals(consumer.maxRetries, calls.get());
    }

    @Test
    void acknowledgeWindsCounterBackOnRollbackAndGivesUpAfterMaxRetries() throws Exception {
        TestConsumer consumer = new TestConsumer("localhost", "unused");
        consumer.counter = 25;
        AtomicInteger calls = new AtomicInteger();
        consumer.acknowledgeMessage(fake(Message.class, calls, 1, new TransactionRolledBackException("rolled back"), null));
        // One rollback then a successful acknowledge: two calls, and the counter is wound back
        // from 25 to 15.
        assertEquals(15, consumer.counter);
        assertEquals(2, calls.get());

        calls.set(0);
        Message failing = fake(Message.class, calls, Integer.MAX_VALUE, new JMSException("down"), null);
        Exception thrown = assertThrows(Exception.class, () -> consumer.acknowledgeMessage(failing));
        assertTrue(thrown.getMessage().startsWith("FAILURE - MaxRetry reached"));
        assertEquals(consumer.maxRetries, calls.get());
        // A plain JMSException, unlike the rollback, leaves the counter at 15.
        assertEquals(15, consumer.counter);
    }

    /** receive or acknowledge throws failure the first {@code failures} times, then returns result. */
    static <T> T fake(Class<T> type, AtomicInteger calls, int failures, JMSException failure, Object result) {
        // A dynamic proxy that supports only receive, acknowledge and getJMSMessageID. Any other
        // method throws UnsupportedOperationException, so an unexpected call fails the test.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "receive":
                case "acknowledge":
                    // The counter is shared and counts every receive or acknowledge. With failures
                    // = 2, calls 1 and 2 throw and call 3 returns result.
                    if (calls.incrementAndGet() <= failures) {
                        throw failure;
                    }
                    return result;
                case "getJMSMessageID":
                    return "ID:fake";
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        }));
    }
}
