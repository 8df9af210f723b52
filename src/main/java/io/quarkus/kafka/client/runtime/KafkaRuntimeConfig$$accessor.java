/*
 * Gives static access to KafkaRuntimeConfig through Object-typed read, write and construct
 * methods. Each method casts internally, so a wrong instance or value type fails with
 * ClassCastException.
 */
package io.quarkus.kafka.client.runtime;

import java.util.List;

public final class KafkaRuntimeConfig$$accessor {
    private KafkaRuntimeConfig$$accessor() {
    }

    public static Object get_bootstrapServers(Object instance) {
        return ((KafkaRuntimeConfig)instance).bootstrapServers;
    }

    public static void set_bootstrapServers(Object instance, Object value) {
        ((KafkaRuntimeConfig)instance).bootstrapServers = (List) value;
    }

    public static Object construct() {
        return new KafkaRuntimeConfig();
    }

}
