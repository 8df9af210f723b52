/*
 * Builds a SmallRyeConfig, registers it as the global config and fills the run-time config roots
 * by reflection. fill turns each @ConfigItem field name into a key under a prefix and recurses
 * into @ConfigGroup fields, while convert turns the raw string into the field's type.
 * ensureInitialized registers only once, but createRunTimeConfig registers again and refills every
 * root. Startup tasks that read the statics need createRunTimeConfig to have run first.
 */
package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfig$$accessor;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Builds the configuration (application.properties, system properties and environment variables)
 * and the run-time config roots that the startup tasks read.
 */
public class Config {

    /**
     * Each root is volatile, so the values createRunTimeConfig sets are visible to tasks on other
     * threads. Each stays null until that call.
     */
    public static volatile LogConfig LogConfig_2;

    public static volatile HttpConfiguration HttpConfiguration_2;

    public static volatile InfinispanClientRuntimeConfig InfinispanClientRuntimeConfig_2;

    public static volatile ThreadPoolConfig ThreadPoolConfig_2;

    public static volatile VertxConfiguration VertxConfiguration_2;

    /**
     * Typed as Object because only KafkaRuntimeConfig$$accessor builds and sets this root, not
     * fill.
     */
    public static volatile Object KafkaRuntimeConfig_2;

    /**
     * Guards ensureInitialized only; createRunTimeConfig neither reads nor sets it.
     */
    private static volatile boolean initialized;

    public static void ensureInitialized() {
        if (!initialized) {
            register();
            // The flag is set only after register returns, so if register throws, a later call
            // tries again.
            initialized = true;
        }
    }

    public static void createRunTimeConfig() {
        // Registers a new config every time, even after ensureInitialized, so the roots always
        // reflect the config built here.
        SmallRyeConfig config = register();
        // For example, a LogConfig field named fooBar with default naming is read from
        // quarkus.log.foo-bar.
        LogConfig_2 = fill(config, "quarkus.log", new LogConfig());
        HttpConfiguration_2 = fill(config, "quarkus.http", new HttpConfiguration());
        InfinispanClientRuntimeConfig_2 = fill(config, "quarkus.infinispan-client", new InfinispanClientRuntimeConfig());
        ThreadPoolConfig_2 = fill(config, "quarkus.thread-pool", new ThreadPoolConfig());
        VertxConfiguration_2 = fill(config, "quarkus.vertx", new VertxConfiguration());
        Object kafka = KafkaRuntimeConfig$$accessor.construct();
        List<Object> servers = new ArrayList<>();
        // Falls back to localhost:9092 when the property is unset. A value such as "a:1, b:2"
        // becomes two entries after split and trim, each converted by the InetSocketAddress
        // converter.
        for (String server : config.getOptionalValue("kafka.bootstrap-servers", String.class).orElse("localhost:9092").split(",")) {
            servers.add(config.getConverter(InetSocketAddress.class).convert(server.trim()));
        }
        KafkaRuntimeConfig$$accessor.set_bootstrapServers(kafka, servers);
        // The Kafka root is published only after its server list is set.
        KafkaRuntimeConfig_2 = kafka;
    }

    private static SmallRyeConfig register() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        org.eclipse.microprofile.config.Config current = resolver.getConfig();
        // When the resolver's current config is a different object from the one just built, it is
        // released; when it is the same object, nothing is released.
        if (current != config) {
            resolver.releaseConfig(current);
        }
        return config;
    }

    /**
     * Sets each @ConfigItem or group field of a root or group from the property under prefix, or from its
     * default; groups are filled recursively and maps are left empty.
     */
    private static <T> T fill(SmallRyeConfig config, String prefix, T object) {
        try {
            // Only fields declared by the object's own class are visited, not inherited ones.
            for (Field field : object.getClass().getDeclaredFields()) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                boolean group = field.getType().isAnnotationPresent(ConfigGroup.class);
                // Skips fields that are neither items nor groups, and every static field. Because
                // && binds tighter than ||, a static item is skipped too.
                if (item == null && !group || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                // A group field without @ConfigItem defaults to its hyphenated field name.
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                // With prefix quarkus.vertx, a field eventLoopsPoolSize under default naming gives
                // quarkus.vertx.event-loops-pool-size. PARENT keeps the bare prefix, ELEMENT_NAME
                // keeps the field name as written, and any other name is used literally.
                String key = ConfigItem.PARENT.equals(name) ? prefix
                        : prefix + "." + (ConfigItem.HYPHENATED_ELEMENT_NAME.equals(name) ? dashify(field.getName())
                                : ConfigItem.ELEMENT_NAME.equals(name) ? field.getName() : name);
                if (group) {
                    // A group type needs a no-argument constructor; if it has none, the failure
                    // surfaces as the IllegalStateException below.
                    java.lang.reflect.Constructor<?> constructor = field.getType().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    field.set(object, fill(config, key, constructor.newInstance()));
                } else if (Map.class.isAssignableFrom(field.getType())) {
                    // Map fields always get a new empty map, and no map entries are read from the
                    // config.
                    field.set(object, new HashMap<>());
                } else {
                    // An unset property takes the item's default, or null when the default is
                    // NO_DEFAULT.
                    String value = config.getOptionalValue(key, String.class)
                            .orElse(ConfigItem.NO_DEFAULT.equals(item.defaultValue()) ? null : item.defaultValue());
                    Object converted = convert(config, value, field.getGenericType());
                    // A null result leaves a primitive field at its initial value, because setting
                    // null on a primitive would throw.
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(object, converted);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            // Only reflection failures are wrapped with the prefix. Conversion errors are runtime
            // exceptions and pass through as they are.
            throw new IllegalStateException("Cannot fill the configuration under " + prefix, e);
        }
    }

    private static Object convert(SmallRyeConfig config, String value, Type type) {
        // The type is taken to be a Class or a ParameterizedType, and the raw class decides every
        // branch below.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        boolean empty = value == null || value.isEmpty();
        // Optional types turn a null or empty value into their empty form, and Optional<T>
        // converts a present value as T recursively.
        if (raw == Optional.class) {
            return empty ? Optional.empty() : Optional.of(convert(config, value, ((ParameterizedType) type).getActualTypeArguments()[0]));
        } else if (raw == OptionalInt.class) {
            // Whitespace around numbers is trimmed, so " 8 " yields OptionalInt.of(8).
            return empty ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value.trim()));
        } else if (raw == OptionalLong.class) {
            return empty ? OptionalLong.empty() : OptionalLong.of(Long.parseLong(value.trim()));
        } else if (raw == OptionalDouble.class) {
            return empty ? OptionalDouble.empty() : OptionalDouble.of(Double.parseDouble(value.trim()));
        } else if (empty) {
            // An empty value gives a new empty list for list fields and null for every other type.
            return List.class.isAssignableFrom(raw) ? new ArrayList<>() : null;
        } else if (List.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            // Splits on commas and trims each element, so "a, b" gives two elements. An empty
            // element between commas converts as an empty value.
            for (String element : value.split(",")) {
                list.add(convert(config, element.trim(), ((ParameterizedType) type).getActualTypeArguments()[0]));
            }
            return list;
        } else if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                // Matching ignores case and treats underscores as dashes, so the value "log-file"
                // matches the constant LOG_FILE.
                if (((Enum<?>) constant).name().replace('_', '-').equalsIgnoreCase(value.trim())) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("No " + raw.getSimpleName() + " named " + value);
        }
        // Every other type uses the config's own converter, with primitives boxed first; for
        // example, int looks up the Integer converter.
        return config.getConverter((Class<?>) (raw.isPrimitive() ? BOXES.get(raw) : raw)).convert(value);
    }

    /**
     * An immutable table from the eight primitive types to their wrapper classes.
     */
    private static final Map<Class<?>, Class<?>> BOXES = Map.of(boolean.class, Boolean.class, int.class, Integer.class,
            long.class, Long.class, float.class, Float.class, double.class, Double.class, short.class, Short.class,
            char.class, Character.class, byte.class, Byte.class);

    /**
     * Puts a dash before each upper-case letter and lowers it, so eventLoopsPoolSize becomes
     * event-loops-pool-size. A leading capital gives a leading dash.
     */
    private static String dashify(String name) {
        StringBuilder dashed = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                dashed.append('-').append(Character.toLowerCase(c));
            } else {
                dashed.append(c);
            }
        }
        return dashed.toString();
    }
}
