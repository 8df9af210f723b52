/*
 * Holds the Kafka settings read at run time under the kafka root; bootstrapServers becomes a list
 * of socket addresses and defaults to localhost:9092.
 */
package io.quarkus.kafka.client.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.net.InetSocketAddress;
import java.util.List;

@ConfigRoot(name = "kafka", phase = ConfigPhase.RUN_TIME)
public class KafkaRuntimeConfig {
    /**
     * Kafka bootstrap servers.
     */
    @ConfigItem(defaultValue = "localhost:9092")
    public List<InetSocketAddress> bootstrapServers;
}
