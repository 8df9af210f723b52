/*
 * Checks that Config.createRunTimeConfig fills its static config roots from system properties and
 * falls back to defaults where none is set. Both tests change JVM-wide system properties before
 * rebuilding the roots. Those properties stay set afterwards, so what a test sees can depend on
 * what earlier tests in the same JVM left behind.
 */
package io.quarkus.runtime.generated;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;

import io.quarkus.kafka.client.runtime.KafkaRuntimeConfig;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ConfigTest {

    @Test
    void fillsRootsFromPropertiesAndDefaults() {
        System.setProperty("quarkus.http.port", "9999");
        System.setProperty("quarkus.log.level", "WARNING");
        // "1K" is read as a memory size of 1024 bytes, as the maxBodySize assertion shows.
        System.setProperty("quarkus.http.limits.max-body-size", "1K");
        // The comma-separated list becomes two unresolved socket addresses, kept in the listed
        // order.
        System.setProperty("kafka.bootstrap-servers", "localhost:1,localhost:2");
        Config.createRunTimeConfig();

        assertEquals(9999, Config.HttpConfiguration_2.port);
        assertEquals("0.0.0.0", Config.HttpConfiguration_2.host);
        // No property sets it, so the default of 20 × 1024 = 20480 bytes applies.
        assertEquals(20 * 1024, Config.HttpConfiguration_2.limits.maxHeaderSize.asLongValue());
        assertEquals(1024, Config.HttpConfiguration_2.limits.maxBodySize.get().asLongValue());
        assertEquals(Optional.of(Level.WARNING), Config.LogConfig_2.level);
        assertTrue(Config.LogConfig_2.categories.isEmpty());
        assertEquals(Optional.of("127.0.0.1:11222"), Config.InfinispanClientRuntimeConfig_2.serverList);
        assertEquals(Duration.ofMinutes(1), Config.ThreadPoolConfig_2.shutdownTimeout);
        assertFalse(Config.ThreadPoolConfig_2.maxThreads.isPresent());
        assertEquals(List.of(InetSocketAddress.createUnresolved("localhost", 1), InetSocketAddress.createUnresolved("localhost", 2)),
                ((KafkaRuntimeConfig) Config.KafkaRuntimeConfig_2).bootstrapServers);
    }

    @Test
    void kafkaBootstrapServersDefaultToTheBrokerPort() {
        // Clearing the property set by the other test lets the Kafka default of one broker on port
        // 9092 apply once the roots are rebuilt.
        System.clearProperty("kafka.bootstrap-servers");
        Config.createRunTimeConfig();

        assertEquals(List.of(InetSocketAddress.createUnresolved("localhost", 9092)),
                ((KafkaRuntimeConfig) Config.KafkaRuntimeConfig_2).bootstrapServers);
    }
}
